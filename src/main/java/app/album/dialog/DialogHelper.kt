/*
 * Closes the video dialog when its MediaPlayer reports an error.
 */
package app.album.dialog

import android.media.MediaPlayer

class DialogHelper(private val dialog: VideoDialogFragment) :
    MediaPlayer.OnErrorListener {
    override fun onError(p0: MediaPlayer?, p1: Int, p2: Int): Boolean {
        dialog.dismiss()
        // Returning false lets MediaPlayer go on to call its completion listener, if one is set.
        return false
    }
}
