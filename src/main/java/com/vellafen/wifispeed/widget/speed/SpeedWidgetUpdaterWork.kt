/*
 * Runs as a WorkManager job: it takes one speed sample, builds views from it for every placed
 * widget of QuavilorWidgetProvider, then schedules the next run with argument 1.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.net.diag.TrafficSpeed
import app.quavilor.widget.QuavilorWidgetProvider
import app.widget.speed.SpeedWidgetScheduler
import app.widget.speed.SpeedWidgetViews

/** Samples the download speed, updates the placed speed widgets and schedules the next update. */
class SpeedWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        val speed = TrafficSpeed.sampleSpeed()
        val manager = AppWidgetManager.getInstance(applicationContext)
        val ids = manager.getAppWidgetIds(ComponentName(applicationContext, QuavilorWidgetProvider::class.java))
        // With no widgets placed, the loop does nothing, but the next update is still scheduled.
        for (id in ids) {
            manager.updateAppWidget(id, SpeedWidgetViews.buildRemoteViews(applicationContext, speed))
        }
        SpeedWidgetScheduler.scheduleUpdate(applicationContext, 1)
        // Success is returned on every path that reaches here, so no retry is requested.
        return Result.success()
    }
}
