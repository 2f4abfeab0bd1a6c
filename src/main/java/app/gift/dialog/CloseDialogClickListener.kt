/*
 * Click handler that calls closeWithResult(-2) on the lottery fragment and then dismisses it,
 * allowing state loss.
 */
package app.gift.dialog

import android.view.View

class CloseDialogClickListener(private val dialog: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.closeWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
