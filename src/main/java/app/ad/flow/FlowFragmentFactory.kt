/*
 * Builds the ad fragment for a news route from the routing request. The request's flow path
 * supplies the per-step ad names and flow data, which are packed into scene arguments and passed
 * to the fragment together with a count listener that runs the route action. It also sets the
 * launcher to open a new task without finishing the current screen.
 */
package app.ad.flow

import ads.config.codes2.NewsConfig
import androidx.fragment.app.Fragment
import android.os.Bundle
import app.bridge.navigation.callback.Action
import app.flow.route.fragment.FragmentCreator
import app.flow.route.fragment.FragmentRouter
import app.download.model2.ValueConsumer
import app.launch.internal.ActivityLauncher
import app.popup.scene.SceneArgs
import text.decode.StringDecoder as ByteStringDecoder
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class FlowFragmentFactory(val host: FragmentRouter.RouteRequest) : FragmentCreator {

    override fun newFragment(route: NewsConfig.NewsRoute, action: Action): Fragment {
        val flowPath = host.toFlowPath()
        // Ad names are copied only for steps 1 to 4, and autoPlay follows the request's keepAlive
        // flag.
        val scene = SceneArgs(100, route.isOutNewsSw).apply {
            adStep1 = flowPath.getStepAdName(1)
            adStep2 = flowPath.getStepAdName(2)
            adStep3 = flowPath.getStepAdName(3)
            adStep4 = flowPath.getStepAdName(4)
            from = flowPath.from
            flowKey = flowPath.flowKey
            params = flowPath.param
            autoPlay = host.keepAlive
        }
        // Runs the action once the remaining count drops to zero or below.
        val listener = ValueConsumer<Int> { count ->
            if (count <= 0) {
                action.perform()
            }
        }
        val bundle = Bundle()
        bundle.putParcelable(ByteStringDecoder.decode(byteArrayOf(), 231), scene)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        // The check runs on every reported count, so each later report at or below zero performs
        // the action again.
        fragment.countListener = listener
        return fragment
    }

    override fun setListener(launcher: ActivityLauncher) {
        launcher.apply {
            transitionType = 1
            finishCurrent = false
            newTask = true
            clearTop = false
        }
    }

}
