/*
 * Consumes ad status records by logging each one and passing its status to the consumer's
 * statusConsumer. When the status ordinal is 4, 6 or 7, it also calls handleStatus.
 */
package app.flow.status

import text.decode.StringDecoder
import app.ad.display.AnyAdStatusRecord as AdStatusRecord
import app.battery.watch.Logs as ResourceKeys
import app.download.model2.ValueConsumer

internal class AdPresenter(private val downloaderLazy: JsonResponseConsumer) : ValueConsumer<AdStatusRecord> {

    override fun accept(adStatusRecord: AdStatusRecord) {
        val logger = ResourceKeys.getSecondKeyRequest()
        val bs = byteArrayOf()
        for (i in 6 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 135).toByte()
        logger.log(TAG + String(bs, Charsets.UTF_8) + ":" + adStatusRecord)
        downloaderLazy.statusConsumer.accept(adStatusRecord.status)
        // Dispatch goes by ordinal position, so reordering the status enum changes which statuses
        // trigger handleStatus.
        when (adStatusRecord.status.ordinal) {
            4, 6, 7 -> downloaderLazy.handleStatus()
        }
    }

    private companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 193)
    }
}
