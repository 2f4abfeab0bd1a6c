/*
 * Declares a PairConsumer over String and Int whose companion runs several decode calls when first
 * loaded and exposes a begin flag.
 */
package app.bridge.navigation

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import app.download.model2.PairConsumer as JsonResponseConsumer

interface KeyedRegistry : JsonResponseConsumer<String, Int> {
    companion object Holder {
        init {
            StringDecoder.decode(byteArrayOf(), 116)
            ByteStringDecoder.decode(byteArrayOf(), 29)
            StringDecoder.decode(byteArrayOf(), 158)
            StringDecoder.decode(byteArrayOf(), 128)
        }

        /**
         * Initialized after the init block above, since companion initializers run in declaration
         * order; begin() runs more decode calls and always returns true.
         */
        @JvmStatic
        val begin: Boolean = begin()

        private fun begin(): Boolean {
            ByteStringDecoder.decode(byteArrayOf(), 232)
            StringDecoder.decode(byteArrayOf(), 249)
            ByteStringDecoder.decode(byteArrayOf(), 245)
            StringDecoder.decode(byteArrayOf(), 255)
            return true
        }
    }
}
