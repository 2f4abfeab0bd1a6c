package app.battery

import app.cache.support.EventBroadcaster
import app.download.model2.ValueConsumer
import app.util2.DebugLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusConsumer : ValueConsumer<AdStatus?> {
    override fun accept(value: AdStatus?) {
        DebugLog.w(
            OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 8),
            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 59) + value
        )
        when (value) {
            AdStatus.SUCCESS -> {
                EventBroadcaster.instance.post(
                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 162)
                )
            }
            AdStatus.FAIL -> {
                EventBroadcaster.instance.post(
                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 236)
                )
            }
            else -> {
            }
        }
    }

}
