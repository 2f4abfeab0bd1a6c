/*
 * Click handler that calls closeWithResult(-2) on the success fragment, then dismisses it even if
 * its state was already saved.
 */
package app.gift.dialog

import android.view.View

class CloseFragmentClickListener(private val fragment: LotteryRedPacketSucFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.closeWithResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
