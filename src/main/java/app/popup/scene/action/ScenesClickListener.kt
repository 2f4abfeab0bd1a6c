/*
 * Handles a click on the pop-up scene: it decodes an event name, broadcasts that name with the
 * view model's scene parameters, then closes the host activity.
 */
package app.popup.scene.action

import android.view.View
import app.cache.support.EventBroadcaster
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class ScenesClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // XOR-chained decode of the embedded event name
        val bytes = byteArrayOf()
        // Runs from the last byte down so that each byte is XORed with its predecessor before that
        // predecessor is changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (169 xor bytes[0].toInt()).toByte()
        val event = String(bytes, Charsets.UTF_8)
        PopupScenesFragment.TAG
        EventBroadcaster.broadcast(event, fragment.viewModel.getParams())
        fragment.viewModel.closeActivity(fragment.requireActivity())
    }
}
