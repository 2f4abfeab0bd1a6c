/*
 * Holds one shared ReceiverHost: getInstance returns a lazily created object whose nullable
 * options, receiver and listener start empty for callers to assign.
 */
package app.bridge.navigation

import app.bridge.navigation.listener.FlagListener
import app.bridge.navigation.listener.FlagObserver
import text.decode.StringDecoder as ByteStringDecoder

class ReceiverHost {
    var options: ReceiverOptions? = null
    var receiver: FlagListener? = null
    var listener: FlagObserver? = null
    var tag: String = ByteStringDecoder.decode(byteArrayOf(), 160)

    companion object Factory {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 41)
        }

        // Kotlin's default lazy is synchronized, so concurrent first calls still receive the same
        // instance.
        private val sharedInstance by lazy { ReceiverHost() }

        fun getInstance(): ReceiverHost = sharedInstance
    }
}
