/*
 * Tick callback that shows the host's close view when the value is a Long equal to total minus
 * one.
 */
package app.gift.dialog

import android.view.View

internal class CountdownVisibilityUpdater(
    private val host: LotteryRedPacketFragment,
    private val total: Long,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (it == total.minus(1)) {
            host.binding.closeView.visibility = View.VISIBLE
        }
    }
}
