package app.broadcast.actions

import text.decode.StringDecoder

/** Hidden intent names of the state receiver; their keys are not in the calls, so each has one of its own. */
object ReceiverActions {
    @JvmStatic
    fun actionStatusChanged(): String = StringDecoder.decode(byteArrayOf(), 1601)

    @JvmStatic
    fun actionKindTwo(): String = StringDecoder.decode(byteArrayOf(), 1602)

    @JvmStatic
    fun actionKindFour(): String = StringDecoder.decode(byteArrayOf(), 1603)

    @JvmStatic
    fun extraStatus(): String = StringDecoder.decode(byteArrayOf(), 1604)

    @JvmStatic
    fun extraType(): String = StringDecoder.decode(byteArrayOf(), 1605)
}
