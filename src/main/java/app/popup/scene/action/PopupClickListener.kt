package app.popup.scene.action

import android.view.View
import app.cache.support.EventBroadcaster
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/**
 * Reports the click and hands it to the fragment's view model.
 */
class PopupClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val bs = byteArrayOf()
        // chained xor decoding, from the last byte down to the first
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (138 xor bs[0].toInt()).toByte()
        val s = String(bs, Charsets.UTF_8)
        EventBroadcaster.report(s, fragment.getViewModel().getParams())
        val viewModel = fragment.getViewModel()
        val activity = fragment.requireActivity()
        viewModel.onActionClick(activity)
    }

}
