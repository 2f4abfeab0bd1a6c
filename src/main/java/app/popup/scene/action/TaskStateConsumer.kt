/*
 * Logs each incoming ad status record with this consumer's label and records a broadcast event for
 * a few status ordinals. It then hands the record's status, cast to T, to the next consumer in the
 * chain. Ordinals 3, 4 and 6 record an event with the scene's general event value. Ordinal 7 uses
 * a value looked up by the record's key. Every other ordinal is only logged and forwarded.
 */
package app.popup.scene.action

import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import app.battery.watch.Logs as ResourceKeys
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStrings

class TaskStateConsumer<T : Any>(
    val resources: ScenesState,
    val label: String,
    val next: ValueConsumer<T>
) : ValueConsumer<AdStatusRecord<*>> {
    /**
     * Logging and event recording always happen before forwarding, so next sees the status only
     * after its event is recorded.
     */
    override fun accept(t: AdStatusRecord<*>) {
        val logger = ResourceKeys.getSecondKeyRequest()
        val prefix = byteArrayOf()
        StringDecoder.decode(prefix, 228)
        logger.log("${ScenesState.TAG} ${String(prefix, Charsets.UTF_8)}$label${ByteStrings.decode(byteArrayOf(), 110)}$t")
        // The status is matched by its enum ordinal
        when (t.status.ordinal) {
            3 -> EventBroadcaster.recordingEvent(
                byteArrayOf().let { BuilderDecoder.decode(it, 109, it, Charsets.UTF_8) },
                resources.eventValue()
            )
            4 -> EventBroadcaster.recordingEvent(
                byteArrayOf().let { BuilderDecoder.decode(it, 219, it, Charsets.UTF_8) },
                resources.eventValue()
            )
            6 -> EventBroadcaster.recordingEvent(
                byteArrayOf().let { BuilderDecoder.decode(it, 11, it, Charsets.UTF_8) },
                resources.eventValue()
            )
            // Unlike the other branches, this event value depends on t.key, so each record's key
            // picks its own value.
            7 -> EventBroadcaster.recordingEvent(
                byteArrayOf().let { BuilderDecoder.decode(it, 204, it, Charsets.UTF_8) },
                resources.eventValueFor(t.key)
            )
        }
        // Only the status is forwarded, not the whole record; the unchecked cast to T is not
        // checked where it is made.
        @Suppress("UNCHECKED_CAST")
        next.accept(t.status as T)
    }
}
