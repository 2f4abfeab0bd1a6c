/*
 * Toggles an EasyPopup anchored to an image view. Each click logs one of two decoded events,
 * depending on whether the popup is currently showing, and then either shows the popup at the
 * anchor or dismisses it.
 */
package app.charge.screen.fragment

import android.view.View
import android.widget.ImageView
import app.battery.watch.Logs as ResourceKeys
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupClickListener(val popup: EasyPopup, val imageView: ImageView) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!popup.isShowing()) {
            // undo the chained XOR over the bytes
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 12).toByte()
            ResourceKeys.getFirstKeyRequest().log(String(bytes, Charsets.UTF_8))
            // Shows the popup against the image view, passing 2 and 0 as the placement arguments.
            popup.showAtAnchorView(imageView, 2, 0)
            imageView.isEnabled = false
        } else {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 167).toByte()
            ResourceKeys.getFirstKeyRequest().log(String(bytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
