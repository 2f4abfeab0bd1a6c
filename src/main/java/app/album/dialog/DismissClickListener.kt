/*
 * Closes the confirm dialog on a click, without deleting anything or calling its callback.
 */
package app.album.dialog

import android.view.View
import app.album.dialog.ConfirmDialogFragment as RecycledConfirmDialogFragment

class DismissClickListener(private val fragment: RecycledConfirmDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismiss()
    }
}
