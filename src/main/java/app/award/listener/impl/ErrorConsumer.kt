package app.award.listener.impl

import app.util.text.codec.ByteStringDecoder
import o0Oo0O00.oOO0o00O.oOO0o00O.oooo0O.OooOo00_2

class ErrorConsumer<T>(private val session: PrecisionPresenter) : OooOo00_2<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        session.logger.error(ByteStringDecoder.decode(byteArrayOf(), 8) + throwable.message)
    }
}
