package core.gallery.cleanup

import app.album.dialog.ConfirmDialogFragment

// The preview's confirm-dialog callback: confirm runs onConfirm, delete runs onCancel.
class AppSettings(private val onConfirm: () -> Unit, private val onCancel: () -> Unit) : ConfirmDialogFragment.Callback {
    override fun confirm() = onConfirm()

    override fun delete() = onCancel()
}
