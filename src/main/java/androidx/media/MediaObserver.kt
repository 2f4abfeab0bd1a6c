package androidx.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.player.MediaPlayer

/** Ties a video ad's player to its page: paused while the page is paused, played on resume, closed with the page. */
class MediaObserver(private val player: MediaPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_RESUME -> if (player.playerState == MediaPlayer.PLAYER_STATE_PAUSED) player.play()
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                player.close()
            }
            else -> {}
        }
    }
}
