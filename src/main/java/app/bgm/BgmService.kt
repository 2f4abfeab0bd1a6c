/*
 * Plays a looping background track from a started service driven by intent actions. The companion
 * helpers send "action_play" or "action_stop" through startService. onStartCommand then creates,
 * starts, pauses or releases the one MediaPlayer held in player, and onLowMemory releases it too.
 * Binding is not supported.
 */
package app.bgm

import app.image.log.Logger as LogUtil
import com.studio.weather.app.main.R
import com.studio.weather.app.main.media.BgmPreparedListener
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

class BgmService : Service() {

    /**
     * Null until the first play command and reset to null after a stop, so the next play builds a
     * fresh player instead of reusing a stopped one.
     */
    var player: MediaPlayer? = null

    companion object {
        @JvmStatic
        fun start(act: Context) {
            LogUtil.d("--start--BgmService")
            act.startService(Intent(act, BgmService::class.java).apply {
                action = "action_play"
            })
        }

        @JvmStatic
        fun stop(act: Context) {
            act.startService(Intent(act, BgmService::class.java).apply {
                action = "action_stop"
            })
        }
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.d("-BgmService-onCreate--")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        player?.run {
            stop()
            player = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.d("-BgmService-onStartCommand--")
        intent?.action?.let {
            when (it) {
                "action_stop" -> {
                    player?.stop()
                    player = null
                }
                "action_pause" -> {
                    player?.pause()
                }
                "action_play" -> {
                    try {
                        // An existing player is reused, so repeated play commands resume one
                        // track; MediaPlayer.create returns it already prepared, so start can
                        // follow directly.
                        player ?: let {
                            player = MediaPlayer.create(this, R.raw.weather_bgm)
                            player!!.isLooping = true
                        }
                        player?.run {
                            setOnPreparedListener(BgmPreparedListener(this@BgmService))
                            start()
                        }
                    } catch (e: Exception) {
                        print(e.message)
                    }
                }
            }
        }
        // The default result restarts a killed service with a null intent, which the null-safe
        // action check above simply ignores.
        return super.onStartCommand(intent, flags, startId)
    }
}
