/*
 * Rx onNext callback for a RewardSuccessDialog countdown: tick t shows total - t - 1 (for total 4:
 * 3, 2, 1, 0), and the last tick, total - 1, clears the text and shows the close view.
 */
package app.gift.dialog

import android.view.View
import app.lib.common.ui.databinding.DialogWrongTipsBinding

class CountdownTick(val fragment: RewardSuccessDialog, val total: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        (fragment.binding() as DialogWrongTipsBinding).countdownText.text = (total - tick - 1).toString()
        if (tick == total - 1) {
            (fragment.binding() as DialogWrongTipsBinding).countdownText.text = ""
            (fragment.binding() as DialogWrongTipsBinding).closeView.visibility = View.VISIBLE
        }
    }
}
