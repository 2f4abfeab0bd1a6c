/*
 * Callback for each countdown tick index l. It writes startSeconds - l - 1 into the success
 * fragment's countdown text, and on the final index it turns that text into an enabled close icon.
 */
package app.gift.dialog

import app.gift.lib.common.R
import app.common.module.ui.databinding.LibcommonFragmentLotteryRedPacketSucBinding
import kotlin.jvm.internal.Lambda

class CountdownAction(private val fragment: LotteryRedPacketSucFragment, private val startSeconds: Long) : Lambda<Unit>(1), (Long) -> Unit {
    /**
     * With startSeconds 4 and ticks 0 to 3, the text reads 3, 2, 1 and then 0, which the last-tick
     * branch at once replaces with an empty label and the icon.
     */
    override fun invoke(l: Long) {
        (fragment.binding as LibcommonFragmentLotteryRedPacketSucBinding).countdownText.setText((startSeconds - l - 1).toString())
        // Last tick: the countdown turns into an enabled close icon
        if (l == startSeconds - 1) {
            (fragment.binding as LibcommonFragmentLotteryRedPacketSucBinding).countdownText.setEnabled(true)
            (fragment.binding as LibcommonFragmentLotteryRedPacketSucBinding).countdownText.setText("")
            (fragment.binding as LibcommonFragmentLotteryRedPacketSucBinding).countdownText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
