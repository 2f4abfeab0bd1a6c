package module.tab.loader

import ads.config.codes2.TabConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.image.log.Logger
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import io.reactivex.rxjava3.core.Flowable

/** A video tab's request: the page's context and its tab; the video provider opens it ([VideoFragmentFunction]). */
typealias VideoTabLoader = app.router.fragment.RouteRequest

/** Opens a video tab's page through the video provider. */
typealias VideoFragmentFunction = app.router.fragment.VideoRouteMapper

/** The page out of the provider that the video provider gave. */
typealias FragmentUnwrapFunction = app.router.fragment.ValueExtractor

/** A content tab: the content SDK's news page, once the SDK has started. */
class FragmentTabLoader(
    private val tab: TabConfig.TabItem,
    private val activity: FragmentActivity,
    private val isSilent: Boolean,
    private val isLoadDetail: Boolean,
) {
    fun load(): Flowable<Fragment> = Flowable.fromCallable {
        if (!DPSdk.isStartSuccess()) throw IllegalStateException("content SDK not started")
        if (!isSilent) Logger.getLogger("FragmentTabLoader").info("load $tab")
        DPSdk.factory().createNewsTabs(DPWidgetNewsParams.obtain().allowDetailShowLock(isLoadDetail)).getFragment()
    }
}
