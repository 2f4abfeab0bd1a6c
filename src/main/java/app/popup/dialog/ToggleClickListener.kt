/*
 * Branches on oOoOoO0o of the popup when the ImageView is clicked. If it returns false, an event
 * is tracked, o0oo00OO is called with the image and 2, 0, and the image is disabled. Otherwise a
 * different event is tracked and oooo0O is called.
 */
package app.popup.dialog

import android.view.View
import android.widget.ImageView
import app.battery.watch.Logs as ResourceKeys
import com.tz.gg.zz.lock.v.popup.EasyPopup
import text.decode.StringDecoder

class ToggleClickListener(val popup: EasyPopup, val imageView: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!popup.oOoOoO0o()) {
            val tracker = ResourceKeys.newFirstKeyRequest()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 47).toByte()
            tracker.trackEvent(StringDecoder.decode(bs, 47))
            popup.o0oo00OO(imageView, 2, 0)
            // Nothing in this listener sets the image back to enabled.
            imageView.isEnabled = false
        } else {
            val tracker = ResourceKeys.newFirstKeyRequest()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 42).toByte()
            // This branch decodes its event name with key 42, while the other branch uses 47.
            tracker.trackEvent(StringDecoder.decode(bs, 42))
            popup.oooo0O()
        }
    }
}
