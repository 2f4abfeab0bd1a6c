/*
 * Holds a public ConcurrentLinkedQueue; loading the class runs one decode call in its companion
 * initializer.
 */
package app.pool

import text.decode.StringDecoder as ByteStringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class ObjectQueue<T> {

    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 108)
        }
    }
}
