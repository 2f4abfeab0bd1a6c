/*
 * Supplies a FragmentCreator whose newFragment never returns a fragment: it calls
 * UploadQueue.getStatus() and then throws AdsException with code 63. Meanwhile, setListener hides
 * the launcher's title bar and makes it full screen.
 */
package app.ads.pipe.fragment

import text.decode.StringDecoder
import app.bridge.navigation.callback.Action
import ads.config.codes2.NewsConfig
import app.launch.internal.ActivityLauncher
import ads.report.fetch.UploadQueue
import app.flow.route.fragment.FragmentCreator
import app.flow.route.fragment.FragmentRouter
import androidx.fragment.app.Fragment
import com.tz.gg.pipe.AdsException

/**
 * 失败广告页面提供者 - 创建时始终抛出异常
 */
class FailingAdFragmentProvider(
    routeRequest: FragmentRouter.RouteRequest
) : FragmentCreator {

    /**
     * 始终抛出 AdsException
     */
    override fun newFragment(newsRoute: NewsConfig.NewsRoute, action: Action): Fragment? {
        // The returned status is not used; the call is made before the exception is thrown.
        UploadQueue.getStatus()
        throw AdsException(63, StringDecoder.decode(byteArrayOf(), 167))
    }

    override fun setListener(launcher: ActivityLauncher) {
        launcher.showTitleBar = false
        launcher.fullScreen = true
    }
}
