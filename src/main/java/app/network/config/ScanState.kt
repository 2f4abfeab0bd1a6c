/*
 * Pairs a string key with a suspend callback returning Boolean, and carries a mutable version that
 * starts at 1.
 */
package app.network.config

import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder as BuilderDecoder

class ScanState(val key: String, val callback: suspend () -> Boolean) {
    var version: Int = 1

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode use only key and callback, so changing version never changes
        // either.
        return this === other || other is ScanState && key == other.key && callback == other.callback
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + callback.hashCode()
    }

    override fun toString(): String {
        return BuilderDecoder.buildString(byteArrayOf(), 184, StringBuilder().append(EncodedTextDecoder.decode(byteArrayOf(), 248)).append(key).append(EncodedTextDecoder.decode(byteArrayOf(), 70)).append(callback))
    }
}
