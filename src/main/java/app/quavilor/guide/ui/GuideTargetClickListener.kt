/*
 * Passes a click through to the guide holder's target view, then reports the current guide step.
 * It converts the step to a string, puts that string into a parameter set and posts the set
 * through the event broadcaster.
 */
package app.quavilor.guide.ui

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as CipherCalls
import text.decode.StringDecoder as TextDecoder

class GuideTargetClickListener(
    private val host: GuideBuildLambda
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The real click goes first, so the target's own handler runs before the event is sent.
        host.guideHolder.targetView.performClick()
        host.guideHolder.viewModel.guideState.value.step.toString()
            .let { step ->
                val params = CipherCalls.newParams(byteArrayOf(), 73, step)
                params.put(TextDecoder.decode(byteArrayOf(), 213), step)
                val broadcaster = EventBroadcaster.instance
                CipherCalls.postEvent(byteArrayOf(), 223, broadcaster, params)
            }
    }
}
