/*
 * Closing the video dialog stops and suspends its VideoView before dismissing, so playback ends
 * with it.
 */
package app.album.dialog

import android.view.View

class DismissClickListener3(private val dialog: VideoDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.videoBinding.videoView.stopPlayback()
        dialog.videoBinding.videoView.suspend()
        dialog.dismiss()
    }
}
