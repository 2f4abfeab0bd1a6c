/*
 * Click handler that sets the host fragment's result code to -2, then dismisses it allowing state
 * loss.
 */
package app.gift.dialog

import android.view.View

internal class CloseClickListener2(
    private val host: LotteryRedPacketSucFragment,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        host.setResultCode(-2)
        host.dismissAllowingStateLoss()
    }
}
