package app.common.base.stat.event

import text.decode.StringDecoder

/** The event names the unlock page reports on an ad's end (hidden strings). */
object EventKeys {
    @JvmStatic
    fun mainEventKey(): String = StringDecoder.decode(byteArrayOf(), 43)

    @JvmStatic
    fun subEventKey(): String = StringDecoder.decode(byteArrayOf(), 44)

    @JvmStatic
    fun extraEventKey(): String = StringDecoder.decode(byteArrayOf(), 45)
}
