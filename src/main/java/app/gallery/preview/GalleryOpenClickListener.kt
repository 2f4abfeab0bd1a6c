/*
 * On click, reports a show event, posts a broadcast event, and then shows the activity's dialog on
 * its fragment manager under a decoded tag.
 */
package app.gallery.preview

import android.view.View
import app.cache.support.EventBroadcaster
import app.storage3.EventReporter
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as StringCipher
import ui.text.GalleryActivity

class GalleryOpenClickListener(
    private val activity: GalleryActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        EventReporter.trackShow(StringCipher.decode(byteArrayOf(), 41))
        EventBroadcaster.post(StringCipher.decode(byteArrayOf(), 217))
        // The ?. call skips showing when dialog is null, but the report and post above still run.
        activity.dialog?.observe(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 69))
    }
}
