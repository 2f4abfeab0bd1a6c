/*
 * Schedules one-time WorkManager jobs for location and weather updates. Each job needs a connected
 * network and runs as unique work that replaces a pending job of the same name. Delays are in
 * seconds and raised to at least five. The weather path also logs and cancels existing work first.
 */
package app.weather.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork
import com.dn.cxs.dragonking.weather.work.WeatherUpdaterWork
import java.util.concurrent.TimeUnit
import app.image.log.Logger as LogUtil

object WorkScheduler {
    private const val WORK_NAME_LOCATION = ""
    private const val WORK_NAME_WEATHER = ""
    private const val ONE_MIN = 60

    fun enqueueLocationUpdate(context: Context, delay: Long) {
        // For example, a delay of 2 becomes 5 and a delay of 120 stays 120; negative values also
        // become 5.
        val fixDelay = if (delay < 5) 5L else delay
        val constraints = Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()
        val locationRequest = OneTimeWorkRequestBuilder<CityLocationUpdateWork>().apply {
            setInitialDelay(fixDelay, TimeUnit.SECONDS)
            // Linear backoff: when the worker asks to retry, the retries wait 60, 120, 180 seconds
            // and so on.
            setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
            setConstraints(constraints)
            addTag(WORK_NAME_LOCATION)
        }.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME_LOCATION, ExistingWorkPolicy.REPLACE, locationRequest
        )
        // The log shows the raw delay, not fixDelay, plus whole minutes; for example, 150 gives 2.
        LogUtil.getLogger(WORK_NAME_LOCATION).log("update location enqueue. [" + delay + "" + (delay / ONE_MIN) + "")
    }

    fun enqueueWeatherUpdate(context: Context, delay : Long) {
        val fixDelay = if (delay < 5) 5L else delay
        val constraints = Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()
        val workRequest = OneTimeWorkRequestBuilder<WeatherUpdaterWork>().apply {
            setInitialDelay(fixDelay, TimeUnit.SECONDS)
            // This is ten seconds given in milliseconds, so retries wait 10, 20, 30 seconds and so
            // on.
            setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000L, TimeUnit.MILLISECONDS)
            setConstraints(constraints)
            addTag(WORK_NAME_WEATHER)
        }.build()
        WorkManager.getInstance(context).apply {
            // Log and cancel work that is still registered before enqueueing again
            val workInfos = getWorkInfosForUniqueWork(WORK_NAME_WEATHER).get()
            if (!workInfos.isNullOrEmpty()) {
                for (info in workInfos) {
                    LogUtil.getLogger(WORK_NAME_WEATHER).log("exist work: " + info.state + ", " + info.tags)
                }
                cancelUniqueWork(WORK_NAME_WEATHER)
            }
        }.enqueueUniqueWork(
            WORK_NAME_WEATHER, ExistingWorkPolicy.REPLACE, workRequest
        ).run {
            // state is the enqueue Operation's LiveData, so its value may still be null or in
            // progress when logged.
            LogUtil.getLogger(WORK_NAME_WEATHER).log("update work enqueue. [" + fixDelay + "" + (state.value) + ')')
        }
    }
}
