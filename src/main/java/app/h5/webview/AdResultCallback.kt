package app.h5.webview

import android.widget.FrameLayout
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import app.tallara.TallaRaActivity

/**
 * ad result callback
 */

class AdResultCallback<T>(
    private val adCode: String,
    private val adType: String,
    private val listener: TallaRaActivity.DrawCallback,
    layout: FrameLayout
) : ValueConsumer<AdStatusRecord> {

    override fun accept(item: AdStatusRecord) {
        // decode the log prefix in place
        val bytes = byteArrayOf()
        var index = 14
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (197.toByte().toInt() xor bytes[0].toInt()).toByte()
        listener.logger.log(String(bytes, Charsets.UTF_8) + ':' + item)
        when (item.getStatus()) {
            // on load failed
            AdStatusRecord.Status.FAILED -> {
                listener.tallaRa.returnAdResult(adCode, 0, adType)
            }


            AdStatusRecord.Status.LOADED -> {
                listener.tallaRa.returnAdResult(adCode, 1, adType)
            }
            else -> {
            }
        }
    }
}
