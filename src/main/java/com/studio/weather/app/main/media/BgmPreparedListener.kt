package com.studio.weather.app.main.media

import android.app.Service
import android.media.MediaPlayer

/** Starts the background music once its player is prepared. */
class BgmPreparedListener(private val service: Service) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}
