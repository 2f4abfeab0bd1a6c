/*
 * Pairs an integer key with an optional label and a value of any type; the data class derives
 * equals, hashCode and copy from all three.
 */
package app.model.common.value

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

data class KeyedValue<T>(val key: Int, val label: String? = null, val value: T? = null) {
    companion object {}

    /**
     * A missing label or value is appended as null.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 160)).append(key)
            append(ByteStringDecoder.decode(byteArrayOf(), 2)).append(label)
            append(ByteStringDecoder.decode(byteArrayOf(), 197)).append(value)
        }
        return BuilderDecoder.closeDecoded(byteArrayOf(94), 119, builder)
    }
}
