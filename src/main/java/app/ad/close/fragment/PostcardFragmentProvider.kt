/*
 * Creates a flow fragment through ARouter navigation. newFragment builds a FlowPath, logs two stat
 * events with its param around a log line that names flowPath.flowKey, then navigates with the
 * FlowPath and the route's isOutNewsSw flag as extras. setListener applies fixed launcher
 * settings.
 */
package app.ad.close.fragment

import app.common.ui.support.stat.StatKeys
import ui.tab.util.DensityUtils as DialogSize
import app.bridge.navigation.callback.Action
import app.main.core.base.AppHolder
import ads.config.codes2.NewsConfig
import app.battery.watch.Logs as ResourceKeys
import app.launch.internal.ActivityLauncher
import app.launch.internal.ExtraKeys
import app.flow.route.fragment.FragmentCreator
import app.flow.route.fragment.RouteRequest
import com.alibaba.android.arouter.launcher.ARouter
import text.decode.StringDecoder
import androidx.fragment.app.Fragment

class PostcardFragmentProvider(@JvmField val routeRequest: RouteRequest) :
    FragmentCreator {
    override fun newFragment(route: NewsConfig.Entry, action: Action): Fragment {
        val flowPath = routeRequest.toFlowPath()
        AppHolder.logParams(StatKeys.tokenKey(), flowPath.param)
        val logger = ResourceKeys.getSecondKeyRequest()
        // decodes the log prefix in place
        val bs = byteArrayOf()
        // StatKeys.decode fills bs in place with key 93, so it must run before String(bs) reads
        // it.
        StatKeys.decode(bs, 93)
        // The message is the prefix, a decoded separator, flowKey, then a closing bracket.
        logger.log(String(bs) + StringDecoder.decode(byteArrayOf(), 160) + flowPath.flowKey + "]")
        AppHolder.logParams(StatKeys.tokenKey2(), flowPath.param)
        val outNewsSw = routeRequest.route.isOutNewsSw()
        // The as? cast means a null or non-Fragment navigation result throws NullPointerException
        // with a decoded message instead of ClassCastException.
        val fragment =
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 172)).withSerializable(ExtraKeys.pathKey, flowPath)
                .withBoolean(StringDecoder.decode(byteArrayOf(), 133), outNewsSw)
                .navigation() as? Fragment
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 132))
        return fragment
    }

    override fun setListener(listener: ActivityLauncher) {
        listener.requestCode = 17
        listener.setAnimations(
            DialogSize.animation(),
            DialogSize.animation(),
            DialogSize.animation(),
            DialogSize.animation()
        )
        listener.finishOnExit = true
    }
}
