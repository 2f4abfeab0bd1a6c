/*
 * Per-tick countdown callback for GiftBigDialog that shows the seconds left, then on the final
 * tick enables the view, clears its text and shows a close icon.
 */
package app.gift.dialog

import app.gift.R

internal class CountdownTextUpdater(
    private val host: GiftBigDialog,
    private val total: Long,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val second = it as Long
        // With total 5, tick 0 shows 4 and tick 4 shows 0, which the final-tick branch replaces.
        host.binding.countdownView.text = total.minus(second).minus(1).toString()
        if (second == total.minus(1)) {
            host.binding.countdownView.isEnabled = true
            host.binding.countdownView.text = ""
            host.binding.countdownView.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
