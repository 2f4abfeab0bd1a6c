/*
 * Exposes a TJ analytics hook to ARouter under a fixed path; init registers a fresh TjEventTracker
 * as a listener on the shared EventBroadcaster.
 */
package ads.analytics.gdt

import ads.analytics.tj.TjEventTracker
import android.content.Context
import app.cache.support.EventBroadcaster
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

/**
 * 注册 [TjEventTracker] 以上报统计事件.
 */
@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseSdk : SdkAnalyse {

    override fun init(context: Context) {
        EventBroadcaster.instance.addListener(TjEventTracker())
    }
}
