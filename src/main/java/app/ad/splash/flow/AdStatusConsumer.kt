/*
 * Receives the ad status from AdShowManager after AdLauncher.launch and logs it as a warning. A
 * null status is printed as "null".
 */
package app.ad.splash.flow

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.download.model2.ValueConsumer
import app.util2.DebugLog
import text.decode.StringDecoder

object AdStatusConsumer : ValueConsumer<AdStatus?> {

    override fun accept(adStatus: AdStatus?) {
        DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 200), unmaskChained(byteArrayOf(), 12, 99) + StringDecoder.decode(byteArrayOf(), 109) + adStatus)
    }
}
