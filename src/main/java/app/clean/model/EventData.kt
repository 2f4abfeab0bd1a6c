/*
 * Holds one tracking record as seven mutable string fields, each defaulting to an empty string.
 * Its text form interleaves decoded separator strings with those fields in declaration order.
 */
package app.clean.model

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

data class EventData constructor (
    var source: String = "",
    var module: String = "",
    var category: String = "",
    var action: String = "",
    var label: String = "",
    var value: String = "",
    var extra: String = "") {

    /**
     * Every field is preceded by a separately decoded string. The result is whatever decode with
     * key 221 returns for the finished builder, not builder.toString().
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 133)).append(source)
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(module)
            .append(StringDecoder.decode(byteArrayOf(), 252)).append(category)
            .append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(action)
            .append(ByteStringDecoder.decode(byteArrayOf(), 232)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 21))
            .append(value)
            .append(ByteStringDecoder.decode(byteArrayOf(), 102)).append(extra)
        return BuilderDecoder.decode(byteArrayOf(), 221, builder)
    }

}
