package app.album.dialog

import android.view.View

// The confirm dialog's cancel button.
class CancelClickListener(private val dialog: ConfirmDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
