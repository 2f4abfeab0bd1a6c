/*
 * Configures the close item of a popup shown over a ChargeFragment. The popup library calls
 * initViews with the inflated root. A tap on the item logs an event through the shared key-request
 * logger, dismisses the popup and then asks for confirmation in an AppCompat alert dialog. The
 * positive button passes the host fragment to DialogCloseListener, and the negative button does
 * nothing.
 */
package app.charge.screen.fragment

import net.qandroidgu.uuctsbanana.R.id as FeedViewIds
import androidx.appcompat.R.style as AlertThemes
import app.battery.watch.Logs as PrefsManager
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.tz.gg.zz.lock.v.popup.EasyPopup

class NewsClosePopup(@JvmField val host: ChargeFragment) : EasyPopup.OnViewListener {
    override fun initViews(root: View, popup: EasyPopup) {
        val close = root.findViewById<View>(FeedViewIds.pw_item_close_news) as TextView
        close.text = StringDecoder.decode(byteArrayOf(), 176)
        close.setOnClickListener {
            val prefs = PrefsManager.getFirstKeyRequest()
            val bytes = byteArrayOf()
            // Undo the chained XOR, last byte first, then unmask the first byte
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // This has to run after the loop, because the loop's last step reads bytes[0] while it
            // is still masked.
            bytes[0] = (23 xor bytes[0].toInt()).toByte()
            prefs.log(String(bytes, Charsets.UTF_8))
            popup.dismiss()
            val alertDialog: AlertDialog = AlertDialog.Builder(host.requireContext(), AlertThemes.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringDecoder.decode(byteArrayOf(), 228))
                .setMessage(ByteStringDecoder.decode(byteArrayOf(), 233))
                .setPositiveButton(ByteStringDecoder.decode(byteArrayOf(), 213), DialogCloseListener(host))
                .setNegativeButton(ByteStringDecoder.decode(byteArrayOf(), 51), NoOpClickListener)
                .create()
            // The dialog's buttons exist only once it is shown, so the colours are set after
            // show().
            alertDialog.show()
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }
}
