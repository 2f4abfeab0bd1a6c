/*
 * Enqueues a one-shot WorkManager job that runs SpeedWidgetUpdaterWork. The job has a unique name,
 * so each new request replaces any pending one.
 */
package app.widget.speed

import text.decode.StringDecoder as oOO0o00O
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object SpeedWidgetScheduler {
    @JvmField
    var scheduled: Boolean = false
    fun scheduleUpdate(context: Context,seconds:Long) {
        // Does nothing until a caller sets scheduled to true, since it starts false.
        if (!scheduled) return
        val builder = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java).also {
            // With zero or negative seconds, the work is queued with no initial delay.
            if (seconds > 0) {
                it.setInitialDelay(seconds, TimeUnit.SECONDS)
            }
        }
        val request = builder.build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(oOO0o00O.decode(byteArrayOf(), 157), ExistingWorkPolicy.REPLACE, request)
    }
}
