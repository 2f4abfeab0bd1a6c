package app.common.ui.support.stat

import text.decode.StringDecoder

/** The event names of the postcard page's route (hidden strings) and their in-place decoder. */
object StatKeys {
    @JvmStatic
    fun tokenKey(): String = StringDecoder.decode(byteArrayOf(), 41)

    @JvmStatic
    fun tokenKey2(): String = StringDecoder.decode(byteArrayOf(), 42)

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = StringDecoder.decode(bytes, key)
}
