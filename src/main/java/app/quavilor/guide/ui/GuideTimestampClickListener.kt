/*
 * Handles a guide click. It records the current time as the last click time, passes the click on
 * to the parent holder's view, and then posts an event.
 */
package app.quavilor.guide.ui

import android.view.View
import app.cache.support.EventBroadcaster
import app.quavilor.guide.data.App as QuavilorPreferences
import text.decode.StringDecoder as TextDecoder

class GuideTimestampClickListener(
    private val host: GuideSetupAction
) : View.OnClickListener {

    override fun onClick(view: View) {
        QuavilorPreferences.getInstance().saveClickTime(System.currentTimeMillis())
        host.parentHolder.view.performClick()
        EventBroadcaster.instance.post(TextDecoder.decode(byteArrayOf(), 245))
    }
}
