/*
 * Holds three mutable strings that default to empty. toString puts a decoded text before each of
 * first, second and third, then returns whatever appendDecoded produces from that builder.
 */
package app.model2

import text.decode.StringDecoder as BuilderTextDecoder
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder as StringCipher

data class StringTriple(
    var first: String = "",
    var second: String = "",
    var third: String = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(ByteArray(0), 93)).append(first)
            .append(EncodedTextDecoder.decode(ByteArray(0), 251)).append(second)
            .append(EncodedTextDecoder.decode(ByteArray(0), 216)).append(third)
        return BuilderTextDecoder.appendDecoded(ByteArray(0), 242, builder)
    }
}
