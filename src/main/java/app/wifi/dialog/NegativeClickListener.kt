/*
 * Attached to the positive button: it runs positiveListener, if set, and then dismisses.
 */
package app.wifi.dialog

import android.view.View

class NegativeClickListener(private val dialog: ActionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.positiveListener?.onClick(view)
        dialog.dismiss()
    }
}
