/*
 * Closes the video dialog once playback finishes.
 */
package app.album.dialog

import android.media.MediaPlayer

class PlaybackCompletionListener(private val dialog: VideoDialogFragment) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        // Suspending first releases the video view's player resources before the dialog goes away.
        dialog.videoBinding.videoView.suspend()
        dialog.dismiss()
    }
}
