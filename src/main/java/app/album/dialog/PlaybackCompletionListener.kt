package app.album.dialog

import android.media.MediaPlayer

class PlaybackCompletionListener(private val dialog: VideoDialogFragment) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
