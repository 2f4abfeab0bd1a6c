/*
 * Receives ad status values and writes each one, including null, as a warning log entry under a
 * fixed tag, after a fixed message and separator.
 */
package app.ad.launch

import text.decode.StringDecoder
import app.download.model2.ValueConsumer
import app.util2.DebugLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : ValueConsumer<AdStatus> {
    override fun accept(value: AdStatus?) {
        val tag = StringDecoder.decode(byteArrayOf(), 120)
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (99 xor bytes[0].toInt()).toByte()
        DebugLog.logWarning(tag,
            String(bytes, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O) +
                StringDecoder.decode(byteArrayOf(), 194) + value)
    }
}
