package app.ad.listener

import ad.mediation.AdRequest
import app.ad.display.AdStatusRecord
import app.image.log.Logger as LogUtil
import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class CallbackDispatcher<T>(@JvmField val callback: AdListener) : ValueConsumer<AdStatusRecord<T>?> {
    override fun accept(record: AdStatusRecord<T>?) {
        LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 100))
            .info("${StringDecoder.decode(byteArrayOf(), 15)}${record!!.status}]")
        JsonResponseConsumer.adsByPlacement = (record.value as AdRequest).flags
        LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 100))
            .info("${ByteStringDecoder.decode(byteArrayOf(), 110)}${JsonResponseConsumer.adsByPlacement}]")
        // The position of the status in its enum selects the callback
        when (apiOrdinal(record.status)) {
            0 -> callback.onNormal()
            1 -> callback.onLoadSuccess()
            2 -> callback.onLoadEnd()
            3 -> callback.onLoadSuccess()
            4 -> callback.onClick()
            5 -> callback.onReward()
            6 -> callback.onClose()
            7 -> callback.onError(ByteStringDecoder.decode(byteArrayOf(), 71))
            else -> {
            }
        }
    }
}

// The branches above follow the app-level status order; failed loads and shows end as errors.
private fun apiOrdinal(status: AdStatus): Int = when (status) {
    AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED -> 7
    else -> listOf(AdStatus.NORMAL, AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END, AdStatus.SHOW_SUCCESS, AdStatus.CLICK,
        AdStatus.REWARD, AdStatus.CLOSE, AdStatus.ERROR).indexOf(status)
}

/** The flags of the last ad request whose status reached a listener. */
object JsonResponseConsumer {
    @JvmField
    var adsByPlacement: Int = 0
}
