/*
 * Tapping confirm runs the dialog's callback, if one is set, then dismisses the dialog.
 */
package app.album.dialog

import android.view.View

class ConfirmClickListener(val dialog: ConfirmDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback?.confirm()
        dialog.dismiss()
    }
}
