/*
 * Shows a reward dialog for an award amount and reports that amount back through AwardListener.
 * showAward picks the dialog from the ordinal of awardType and hands it to
 * RetryHelper.retryWithNetworkCheck with the activity's fragment manager. The callback passed
 * there calls onAward with the same number. buildAwardPicker separately draws one of three
 * weighted integer ranges.
 */
package app.lazy

import app.module.main.ui.base.BaseListener
import app.award.listener.ViewBase
import app.gift.dialog.WrongTipsDialog as ClickListener
import app.gift.dialog.RetryHelper
import app.gift.dialog.RewardSuccessDialog
import app.cache.support.WeightedPicker
import text.decode.StringDecoder as EncodedTextDecoder
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference

class AwardDialog : ViewBase() {
    
    interface AwardListener: BaseListener{
        fun onAward(number: Float)
    }


    var listener: AwardListener? = null
    var helper: RetryHelper? = null
    var awardType: GameAwardType = GameAwardType.GOLD

    /**
     * Registers three ranges with weights 80, 20 and 25, which sum to 125, and returns the picked
     * WeightedItem wrapper rather than the bare range. A fresh picker is built on every call.
     */
    fun buildAwardPicker(): WeightedPicker.WeightedItem<IntRange> {
        val picker = WeightedPicker<IntRange>()
        picker.add(WeightedPicker.WeightedItem(IntRange(20, 50)), 80)
        picker.add(WeightedPicker.WeightedItem(IntRange(30, 70)), 20)
        picker.add(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)
        return picker.pick()
    }

    fun showAward(num: Float, fragmentActivity: FragmentActivity) {
        val activity = WeakReference(fragmentActivity).get() ?: return
        // The helper is created once, from the first activity passed, and later calls reuse it
        // even when they pass another activity.
        if (helper == null)
            helper = RetryHelper(activity)

        // Dispatch on the position of the award type; other positions show nothing
        when (awardType.ordinal) {
            1 -> {
                helper?.retryWithNetworkCheck(
                    ClickListener().apply { arguments = Bundle() },
                    activity.supportFragmentManager,
                    EncodedTextDecoder.decode(byteArrayOf(), 146)
                ) {
                    this.listener?.onAward(num)
                }
            }

            2 -> {
                helper?.retryWithNetworkCheck(
                    RewardSuccessDialog.factory.create(num),
                    activity.supportFragmentManager,
                    EncodedTextDecoder.decode(byteArrayOf(), 139)
                ) {
                    this.listener?.onAward(num)
                }
            }
        }
    }
}
