/*
 * Builds the ad-close page for a route. newFragment turns the request into a flow path and
 * broadcasts an event tagged with that path's param. It then gives an AdCloseFragment a
 * FlowPathStatusHandler bound to the same path, so the page's later ad statuses are reported
 * against the same param.
 */
package app.ad.close.factory

import text.decode.StringDecoder as ByteStringDecoder
import app.flow.route.fragment.FragmentCreator
import app.flow.route.fragment.RouteRequest
import app.launch.internal.ActivityLauncher
import app.ad.close.fragment.AdCloseFragment
import app.bridge.navigation.callback.Action
import app.cache.support.EventBroadcaster
import ads.config.codes2.NewsConfig
import androidx.fragment.app.Fragment

class AdFragmentCreator(private val pathProvider: RouteRequest) :
    FragmentCreator {

    override fun newFragment(data: NewsConfig.NewsRoute, bindingAction: Action): Fragment {
        val path = pathProvider.toFlowPath()
        val eventBytes = byteArrayOf()
        for (i in 20 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 104).toByte()
        EventBroadcaster.broadcast(String(eventBytes, Charsets.UTF_8), path.param)
        return AdCloseFragment.newInstance(ByteStringDecoder.decode(byteArrayOf(), 46),FlowPathStatusHandler(path))
    }

    /**
     * Sets request code 80, zero for all four animation values, and finishOnLaunch on the
     * launcher.
     */
    override fun setListener(launcher: ActivityLauncher) {
        launcher.requestCode = 80
        launcher.setAnimations(0, 0, 0, 0)
        launcher.finishOnLaunch = true
    }


}
