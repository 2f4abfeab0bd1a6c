/*
 * Handles the close-card item in an EasyPopup layout. A click tracks an event through a new
 * first-key request and calls oooo0O on the popup. It then opens an alert dialog whose positive
 * button goes to ExitDialogClickListener with the owning fragment and whose negative button does
 * nothing.
 */
package app.popup.dialog

import text.decode.StringDecoder
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.battery.watch.Logs as ResourceKeys
import net.qandroidgu.uuctsbanana.R.id as FeedViewIds
import androidx.appcompat.R.style as ThemeStyles
import com.tz.gg.zz.lock.v.popup.EasyPopup

/**
 * PopupWindow 点击监听器
 */
class CloseCardPopupInitializer (val owner: LoadingFragment) : EasyPopup.oOO0o00O {
    override fun oOO0o00O(view: View, popup: EasyPopup) {
        view.findViewById<View>(FeedViewIds.pw_item_close_cardscreen).setOnClickListener {
            val tracker = ResourceKeys.newFirstKeyRequest()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 4).toByte()
            // The event name is decoded with key 4 after the same XOR pass used elsewhere.
            tracker.trackEvent(StringDecoder.decode(bs, 4))
            popup.oooo0O()

            // requireContext throws if the fragment is no longer attached when the item is
            // clicked.
            AlertDialog.Builder(owner.requireContext(), ThemeStyles.Theme_AppCompat_Light_Dialog_Alert).apply {
                // Title, message and both button labels each come from StringDecoder with their
                // own key.
                setTitle(StringDecoder.decode(byteArrayOf(), 216))
                setMessage(StringDecoder.decode(byteArrayOf(), 215))
                setPositiveButton(StringDecoder.decode(byteArrayOf(), 131), ExitDialogClickListener(owner))
                setNegativeButton(StringDecoder.decode(byteArrayOf(), 175), EmptyDialogClickListener)
            }.create().show()
        }
    }
}
