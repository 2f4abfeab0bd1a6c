/*
 * Background WorkManager job that redraws every placed MemoryWidgetProvider widget with the
 * current memory percentage. It then asks MemoryWidgetUpdater to schedule the next update after 5
 * seconds, which keeps refreshes repeating. Widgets are redrawn only on Android O and later; older
 * versions only reschedule.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util2.ProcessUtils
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetUpdater
import text.decode.StringDecoder as ByteStringDecoder

class MemoryWidgetUpdaterWork(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    companion object {
        init {
            // Runs the string decoder once when the class loads; the result is unused.
            ByteStringDecoder.decode(byteArrayOf(), 184)
        }
    }

    override fun doWork(): Result {
        // Read once before the loop, so every widget in this pass shows the same value.
        val percent = ProcessUtils.getMemoryUsagePercent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = MemoryWidgetHelper.getWidgetManager(applicationContext)
            val cm = ComponentName(
                applicationContext,
                MemoryWidgetProvider::class.java
            )

            // Errors while querying ids or updating views are printed and swallowed, so the
            // reschedule below still runs.
            try {
                val ids = manager.getAppWidgetIds(cm)
                if (ids != null) {
                    for (id in ids) {
                        manager.updateAppWidget(
                            id,
                            MemoryWidgetHelper.buildPercentViews(
                                applicationContext,
                                percent
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs whether or not a redraw happened, and the job reports success either way.
        MemoryWidgetUpdater.scheduleUpdate(context = applicationContext, delaySeconds = 5)
        return Result.success()
    }
}
