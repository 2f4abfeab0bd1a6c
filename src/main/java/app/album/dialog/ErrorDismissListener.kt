package app.album.dialog

import android.media.MediaPlayer

// A video that can't be played closes its dialog.
class ErrorDismissListener(private val dialog: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return true
    }
}
