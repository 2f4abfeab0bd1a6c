/*
 * Handles the speed widget's lifecycle broadcasts and drives SpeedWidgetScheduler. Enabling sets
 * its scheduled flag and calls scheduleUpdate with 0L; disabling only clears the flag. onUpdate
 * redraws each given widget id from a fresh TrafficSpeed sample. Every callback logs through
 * LogHelper.logError with decoded text, and a null context falls back to the application context.
 */
package app.quavilor.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.base.BaseComponent.appContext as getAppContext
import app.progress.scope.LogHelper
import app.net.diag.TrafficSpeed
import app.widget.speed.SpeedWidgetScheduler
import app.widget.speed.SpeedWidgetViews
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class QuavilorWidgetProvider : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogHelper.logError(
            ByteStringDecoder.decode(byteArrayOf(), 58),
            StringDecoder.decode(byteArrayOf(), 34)
        )
        EventBroadcaster.send(ByteStringDecoder.decode(byteArrayOf(), 222))

        // Set before scheduleUpdate runs; onDisabled is the only place here that clears it.
        SpeedWidgetScheduler.scheduled = true
        SpeedWidgetScheduler.scheduleUpdate(context ?: getAppContext(), 0L)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        LogHelper.logError(
            StringDecoder.decode(byteArrayOf(), 31),
            ByteStringDecoder.decode(byteArrayOf(), 16)
        )
        // onDisabled is called when the last instance of this widget is removed.
        SpeedWidgetScheduler.scheduled = false
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        LogHelper.logError(
            ByteStringDecoder.decode(byteArrayOf(), 3),
            ByteStringDecoder.decode(byteArrayOf(), 118)
        )
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogHelper.logError(
            ByteStringDecoder.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 47)
        )
        // If either argument is null, no widget is redrawn.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                // sampleSpeed runs once per id, so three widget ids take three samples.
                appWidgetManager.updateAppWidget(appWidgetId, SpeedWidgetViews.buildRemoteViews(context
                        ?: getAppContext(), TrafficSpeed.sampleSpeed()))
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super first dispatches the standard widget actions to the callbacks above, so this log
        // follows theirs.
        super.onReceive(context, intent)
        LogHelper.logError(
            ByteStringDecoder.decode(byteArrayOf(), 182),
            ByteStringDecoder.decode(byteArrayOf(), 100)
        )
    }


    companion object {
        /**
         * Runs one decode when the class is initialized and discards its result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 104)
        }
    }
}
