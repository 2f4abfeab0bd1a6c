package app.album.dialog

import android.view.View

class DismissClickListener(private val fragment: RecycledConfirmDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismiss()
    }
}
