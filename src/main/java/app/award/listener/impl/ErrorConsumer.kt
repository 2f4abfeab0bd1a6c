/*
 * Logs each received error's message at error level on the session logger, after a decoded prefix;
 * T must be a Throwable.
 */
package app.award.listener.impl

import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(private val session: PrecisionPresenter) : Consumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        session.logger.error(ByteStringDecoder.decode(byteArrayOf(), 8) + throwable.message)
    }
}
