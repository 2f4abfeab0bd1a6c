/*
 * Emits a single elapsed-time value to the subscriber, logs it after a decoded prefix, then
 * completes.
 */
package app.di.providers

import app.image.log.Logger as TimeLogger
import text.decode.StringDecoder as ByteStringDecoder
import reactive.rx.core.internal.operators.observable.create.DisposableEmitter
import reactive.rx.core.observable.Emitter
import reactive.rx.core.observable.EmitterSource

object TimedSubscriber : EmitterSource<Long> {
    override fun subscribe(emitter: Emitter<Long>) {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        TimeLogger.logger.log(ByteStringDecoder.decode(byteArrayOf(), 151) + elapsed)
        // The cast requires a DisposableEmitter, and a disposed emitter gets nothing even though
        // the log line is still written.
        val oneTap = emitter as DisposableEmitter<Long>
        if (oneTap.isDisposed) return
        oneTap.onNext(elapsed)
        oneTap.onComplete()
    }
}
