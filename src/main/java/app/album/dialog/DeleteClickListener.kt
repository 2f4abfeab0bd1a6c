package app.album.dialog

import android.view.View

// The confirm dialog's delete button: hands the delete to the callback and closes.
class DeleteClickListener(private val dialog: ConfirmDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback?.delete()
        dialog.dismiss()
    }
}
