/*
 * Builds the ad fragment for a flow and reports its ad statuses as log events. newFragment turns
 * routeRequest into one FlowPath, logs an opening event with its param, then creates an
 * AdContainerFragment with an AdStatusReporter holding that same FlowPath. The reporter logs a
 * further event with the same param for three status ordinals. setListener sets up the launcher
 * separately, with a fixed request code, four animations and finish-on-exit.
 */
package app.ad.close.fragment

import app.download.model2.ValueConsumer
import ui.tab.util.DensityUtils as DialogSize
import app.bridge.navigation.callback.Action
import app.main.core.base.AppHolder
import ads.config.codes2.NewsConfig
import app.launch.internal.ActivityLauncher
import app.flow.route.fragment.FragmentCreator
import app.flow.route.fragment.RouteRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import androidx.fragment.app.Fragment

class FlowFragmentProvider(@JvmField val routeRequest: RouteRequest) :
    FragmentCreator {
    override fun newFragment(route: NewsConfig.Entry, action: Action): Fragment {
        // toFlowPath is called once here, so the opening event and every later reporter event use
        // the same param.
        val flowPath = routeRequest.toFlowPath()
        // decodes the event name in place
        val bs = byteArrayOf()
        // The loop runs from the highest index down so each byte is XORed with its predecessor
        // before that predecessor is changed; running upward would chain already-changed values.
        // It reads indices 0 through 19.
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is undone with the fixed key 9 only after the loop.
        bs[0] = (bs[0].toInt() xor 9).toByte()
        AppHolder.logParams(String(bs), flowPath.param)
        // decodes the ad position key in place
        val bs1 = byteArrayOf()
        // Same chaining over indices 0 through 8, with key 74 for byte 0.
        for (i in 8 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 74).toByte()
        // Handing the reporter the FlowPath lets status events logged later carry the same param
        // as the opening event.
        return AdContainerFragment.createFragment(
            String(bs1),
            AdStatusReporter(flowPath)
        )
    }

    override fun setListener(listener: ActivityLauncher) {
        // Request code 17 and the other launcher settings match
        // PostcardFragmentProvider.setListener.
        listener.requestCode = 17
        // DialogSize.animation() fills all four animation slots with the same kind of value.
        listener.setAnimations(
            DialogSize.animation(),
            DialogSize.animation(),
            DialogSize.animation(),
            DialogSize.animation()
        )
        listener.finishOnExit = true
    }

    /**
     * Keeps the FlowPath so each status event it logs reuses flowPath.param.
     */
    class AdStatusReporter(@JvmField val flowPath: FlowPath) :
        ValueConsumer<AdStatus?> {
        /**
         * Reports an event for the ad statuses at ordinals 3, 4 and 6.
         */
        override fun accept(t: AdStatus?) {
            // Matching is by ordinal, so reordering the AdStatus entries changes which statuses
            // log. A null status gives a null ordinal and falls to else, as do all other ordinals.
            when (t?.ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    for (i in 17 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    // XOR order does not matter, so key-first here works the same as byte-first
                    // above.
                    bs[0] = (203 xor bs[0].toInt()).toByte()
                    AppHolder.logParams(String(bs), flowPath.param)
                }
                4 -> {
                    val bs = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (28 xor bs[0].toInt()).toByte()
                    AppHolder.logParams(String(bs), flowPath.param)
                }
                6 -> {
                    val bs = byteArrayOf()
                    for (i in 24 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (216 xor bs[0].toInt()).toByte()
                    AppHolder.logParams(String(bs), flowPath.param)
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Runs when the companion is initialized; the String is built and dropped, with no other
         * effect.
         */
        init {
            // decodes a string whose value is discarded
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (6 xor bs[0].toInt()).toByte()
            String(bs)
        }
    }
}
