package app.weather.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.weather.work.WorkScheduler

/** Started when the located city changes: schedules a weather update for it, then stops. */
class AdPresenter : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        WorkScheduler.enqueueWeatherUpdate(applicationContext, 0)
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
