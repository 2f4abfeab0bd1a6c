/*
 * Holds one shared MediaPlayer; player and goldPlayer read and write the same field.
 */
package app.ui.anim.coin

import android.media.MediaPlayer

/**
 * MediaPlayer 持有者
 */
object SoundPlayerHolder {
    var player: MediaPlayer? = null

    var goldPlayer: MediaPlayer?
        get() = player
        set(value) { player = value }
}
