/*
 * Starts the given video view as soon as its media player is prepared.
 */
package app.album.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class VideoStartListener(private val videoView: VideoView) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        videoView.start()
    }
}
