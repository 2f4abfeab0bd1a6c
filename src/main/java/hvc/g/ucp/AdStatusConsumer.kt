/*
 * Turns ad status updates into app events or a coroutine resume. A null status is ignored.
 * Ordinals 3 and 4 rebuild a string from bytes and post it on EventBroadcaster, ordinals 6 and 7
 * resume the held continuation with true, and any other ordinal does nothing.
 */
package hvc.g.ucp

import app.cache.support.EventBroadcaster
import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.Result
import kotlin.coroutines.Continuation

class AdStatusConsumer<T>(
    val continuation: Continuation<Boolean>
) : ValueConsumer<AdStatus> {
    override fun accept(value: AdStatus?) {
        val adStatus = value ?: return
        when (adStatus.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                // Undo the chained XOR encoding in place
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 195).toByte()
                EventBroadcaster.instance.post(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val bytes = byteArrayOf()
                // Undo the chained XOR encoding in place
                for (i in 16 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // XOR with 0 leaves the first byte unchanged.
                bytes[0] = (bytes[0].toInt() xor 0).toByte()
                EventBroadcaster.instance.post(String(bytes, Charsets.UTF_8))
            }
            6, 7 -> {
                continuation.resumeWith(Result.success(true))
            }
        }
    }
}
