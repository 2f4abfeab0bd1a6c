/*
 * Attached to the negative button: it runs negativeListener, if set, and then dismisses.
 */
package app.wifi.dialog

import android.view.View

class PositiveClickListener(private val dialog: ActionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.negativeListener?.onClick(view)
        dialog.dismiss()
    }
}
