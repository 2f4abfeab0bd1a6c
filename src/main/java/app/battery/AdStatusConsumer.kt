/*
 * Receives ad status updates, logs each one, and turns the two outcomes of interest into broadcast
 * events on the shared EventBroadcaster.
 */
package app.battery

import text.decode.StringDecoder
import app.cache.support.EventBroadcaster
import app.download.model2.ValueConsumer
import app.util2.DebugLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Holds no state, so this one object can be passed as the result handler for every ad launch.
 */
internal object AdStatusConsumer : ValueConsumer<AdStatus?> {
    override fun accept(value: AdStatus?) {
        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 8),
            StringDecoder.decode(byteArrayOf(), 59) + value
        )
        // Only SHOW_SUCCESS and ERROR post an event; null and every other status are only logged.
        when (value) {
            AdStatus.SHOW_SUCCESS -> {
                EventBroadcaster.instance.post(
                    StringDecoder.decode(byteArrayOf(), 162)
                )
            }
            AdStatus.ERROR -> {
                EventBroadcaster.instance.post(
                    StringDecoder.decode(byteArrayOf(), 236)
                )
            }
            else -> {
            }
        }
    }

}
