/*
 * Schedules a one-off run of MemoryWidgetUpdaterWork through WorkManager, but only while
 * updateEnabled is true.
 */
package app.widget.memory

import text.decode.StringDecoder
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object MemoryWidgetUpdater {

    /**
     * False by default, so scheduleUpdate does nothing until this is set to true.
     */
    var updateEnabled = false


    /**
     * 安排更新任务
     */
    fun scheduleUpdate(context: Context, delaySeconds: Long) {
        if (!updateEnabled) return

        val workRequest = OneTimeWorkRequestBuilder<MemoryWidgetUpdaterWork>().apply {
            // A zero or negative delay adds no initial delay.
            if (delaySeconds > 0) {
                setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }
        }.build()

        val workManager = WorkManager.getInstance(context)
        // REPLACE keeps only the newest request under this name. For example, scheduling 60 and
        // then 5 seconds leaves only the 5-second run.
        workManager.enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 205),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
