package app.album.dialog

import android.view.View

class DismissClickListener3(private val dialog: VideoDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.binding.videoView.stopPlayback()
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
