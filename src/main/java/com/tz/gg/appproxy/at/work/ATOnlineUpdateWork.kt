/*
 * Background job that starts an online update when updates are enabled and the updater is idle,
 * then queues itself again so the check repeats. Every run goes through schedule, which keeps a
 * single pending request under one unique name. runCount lives in the companion object, so it is
 * shared by all runs in the process and lengthens the gap between them.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import base.app.config.remote.online.isOnlineUpdateDisabled
import base.app.config.remote.online.update.OnlineUpdater
import app.base.BaseComponent.baseAppComponent
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as EncodedStrings
import text.decode.StringDecoder
import java.util.concurrent.TimeUnit

class ATOnlineUpdateWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        try {
            if (!isOnlineUpdateDisabled()) {
                if (OnlineUpdater.status() != OnlineUpdater.STATUS_IDLE) {
                    LogUtil.d(
                        StringDecoder.decode(byteArrayOf(), 226),
                        StringDecoder.decode(byteArrayOf(), 199),
                    )
                    // Busy: look again on the next round, so the chain goes on
                    schedule(baseAppComponent.application(), 60L)
                } else {
                    OnlineUpdater.start()
                    runCount++
                    val application = baseAppComponent.application()
                    // Wait longer between runs the more often the update has run
                    val delaySeconds = if (runCount < 10) 60L else if (runCount < 50) 120L else 600L
                    schedule(application, delaySeconds)
                }
            } else {
                // Nothing is scheduled on this path, so the chain ends here.
                LogUtil.d(
                    EncodedStrings.decode(byteArrayOf(), 104),
                    EncodedStrings.decode(byteArrayOf(), 16),
                )
            }
        } catch (e: Exception) {
            // If the exception comes before schedule, no next run is queued.
            e.printStackTrace()
            LogUtil.e(StringDecoder.decode(byteArrayOf(), 75), e.toString())
        }
        // The job reports success on every path, so WorkManager never retries it. Repeats come
        // only from schedule.
        return Result.success()
    }

    companion object {
        /**
         * Only a process-wide value, so it goes back to 1 when the process restarts.
         */
        var runCount = 1

        fun schedule(
            context: Context,
            delaySeconds: Long,
        ) {
            val request =
                OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                    .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                    .build()

            // REPLACE drops any pending request with the same name, so a new call resets the
            // delay.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    EncodedStrings.decode(byteArrayOf(), 119),
                    ExistingWorkPolicy.REPLACE,
                    request,
                )
        }
    }
}
