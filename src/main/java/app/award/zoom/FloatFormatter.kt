/*
 * Formats this float by appending the precision to a decoded prefix, then applying String.format.
 */
package app.award.zoom

import text.decode.StringDecoder as ByteStringDecoder

fun Float.format(precision: Int): String {
    return (ByteStringDecoder.decode(byteArrayOf(), 93) + precision + "").format(this)
}
