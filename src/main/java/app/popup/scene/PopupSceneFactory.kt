package app.popup.scene

import android.os.Bundle
import androidx.fragment.app.Fragment
import ads.config.codes2.NewsConfig
import app.bridge.navigation.callback.Action
import app.flow.route.fragment.FragmentCreator
import app.flow.route.fragment.FragmentRouter
import app.launch.internal.ActivityLauncher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/**
 * The creator of the pop-up scene page ([PopupScenesFragment]) for a pop-up route: the page's [SceneArgs] come from the
 * route (its key names the scene, its flow path the step ads); the page finishes its host itself.
 */
class PopupSceneFactory(private val request: FragmentRouter.RouteRequest) : FragmentCreator {

    override fun newFragment(route: NewsConfig.NewsRoute, action: Action): Fragment {
        val flowPath = request.toFlowPath()
        val args = SceneArgs(route.routeKey.toIntOrNull() ?: 0, route.isOutNewsSw).apply {
            adStep1 = flowPath.getStepAdName(1)
            adStep2 = flowPath.getStepAdName(2)
            adStep3 = flowPath.getStepAdName(3)
            adStep4 = flowPath.getStepAdName(4)
            from = flowPath.from
            scene = route.routeName
            flowKey = flowPath.flowKey
            params = flowPath.param
            autoPlay = request.keepAlive
        }
        val bundle = Bundle()
        bundle.putParcelable(PopupScenesFragment.ARG_KEY, args)
        val fragment = PopupScenesFragment()
        fragment.arguments = bundle
        return fragment
    }

    /** The pop-up keeps the launcher's defaults: centred, no animation. */
    override fun setListener(listener: ActivityLauncher) {
    }
}
