/*
 * Updates a reward dialog's countdown on each tick. On the last tick it clears and enables the
 * text and reveals the hint.
 */
package app.gift.dialog

import android.view.View

/**
 * 倒计时回调 Lambda
 */
class CountdownLambda(
    @JvmField val fragment: RewardSuccessDialog,
    @JvmField val totalCount: Long,
) : Function1<Long, Unit> {

    override fun invoke(elapsed: Long) {
        val binding = fragment.binding2
        // With totalCount 5, elapsed 0 shows 4 and elapsed 4 shows 0. The last-tick branch then
        // clears it.
        binding.countdownText.text = (totalCount - elapsed - 1L).toString()

        if (elapsed == totalCount - 1L) {
            binding.countdownText.isEnabled = true
            binding.countdownText.text = ""
            binding.hintView.visibility = View.VISIBLE
        }
    }
}
