package app.scenes.envelopetest

import O0O00O0.oO0oo000.oOO0o00O
import app.codec.text.ByteStringDecoder
import app.download.model2.ValueConsumer
import app.net.diag.TrafficLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeBooleanConsumer<T>(private val continuation: Continuation<Boolean>) : ValueConsumer {
    override fun accept(value: Any?) {
        val b: Boolean = value as Boolean

        TrafficLog.logWarning(
            ByteStringDecoder.decode(byteArrayOf(), 48),
            oOO0o00O.ooOO0OO0(byteArrayOf(), 190) + b)

        // resume
        continuation.resume(b)
    }
}
