/*
 * Click handler that calls closeWithResult(-2) on the dialog and then dismisses it, allowing state
 * loss.
 */
package app.gift.dialog

import android.view.View

class CloseClickListener(private val dialog: BaseBindingDialog<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.closeWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
