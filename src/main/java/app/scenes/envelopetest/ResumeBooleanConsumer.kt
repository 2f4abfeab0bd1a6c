/*
 * Bridges a callback-style ValueConsumer into a suspended coroutine. It logs the received Boolean
 * as a warning and then resumes the waiting continuation with that value.
 */
package app.scenes.envelopetest

import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as ByteStringDecoder
import app.download.model2.ValueConsumer
import app.net.diag.TrafficLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeBooleanConsumer<T>(private val continuation: Continuation<Boolean>) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        val b: Boolean = value as Boolean

        TrafficLog.logWarning(
            ByteStringDecoder.decode(byteArrayOf(), 48),
            oOO0o00O.decode(byteArrayOf(), 190) + b)

        // resume
        continuation.resume(b)
    }
}
