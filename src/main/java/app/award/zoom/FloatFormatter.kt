package app.award.zoom

import app.strings.decode.codec.bytes.ByteStringDecoder

fun Float.format(precision: Int): String {
    return (ByteStringDecoder.decode(byteArrayOf(), 93) + precision + "").format(this)
}
