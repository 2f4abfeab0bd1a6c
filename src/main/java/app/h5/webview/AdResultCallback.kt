/*
 * Receives ad status records, logs each one through the draw callback's logger, and reports load
 * outcomes for this ad code and type to the callback's tallaRa: 0 for a failed load, 1 for a
 * successful load, nothing for any other status.
 */
package app.h5.webview

import android.widget.FrameLayout
import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.download.model2.ValueConsumer
import app.tallara.TallaRaActivity

/**
 * ad result callback
 */

class AdResultCallback(
    private val adCode: String,
    private val adType: String,
    private val listener: TallaRaActivity.DrawCallback,
    layout: FrameLayout
) : ValueConsumer<AdStatusRecord<AdRequest>> {

    override fun accept(item: AdStatusRecord<AdRequest>) {
        // decode the log prefix in place
        val bytes = byteArrayOf()
        var index = 14
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (197.toByte().toInt() xor bytes[0].toInt()).toByte()
        // The logged line is the decoded prefix, a colon, then the record's string form.
        listener.getLogger().log(String(bytes, Charsets.UTF_8) + ':' + item)
        when (item.status) {
            // on load failed
            AdStatus.LOAD_FAILED -> {
                // The same adCode and adType given at construction go with every result, so one
                // instance serves one ad slot.
                listener.tallaRa.returnAdResult(adCode, 0, adType)
            }


            AdStatus.LOAD_SUCCESS -> {
                listener.tallaRa.returnAdResult(adCode, 1, adType)
            }
            else -> {
            }
        }
    }
}
