/*
 * A singleton click listener that ignores the view and reports one decoded event through
 * EventBroadcaster.
 */
package app.quavilor.guide.ui

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder

object GuideDismissClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        EventBroadcaster.instance.report(StringDecoder.decode(byteArrayOf(), 1))
    }

}
