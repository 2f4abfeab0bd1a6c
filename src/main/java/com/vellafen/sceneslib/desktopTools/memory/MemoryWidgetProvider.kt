/*
 * Drives a home-screen memory-usage widget through the AppWidgetProvider lifecycle, and each
 * callback writes a log entry through LogHelper after calling super. onUpdate redraws every given
 * widget id with the current memory percentage. onEnabled sets the MemoryWidgetUpdater flag and
 * asks for an immediate refresh, while onDisabled clears that flag, so the flag follows whether
 * any widget is placed.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.base.BaseComponent.appContext as getAppContext
import app.progress.scope.LogHelper
import app.util2.ProcessUtils
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetUpdater
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class MemoryWidgetProvider : AppWidgetProvider() {

    companion object {
        init {
            // Runs the string decoder once when the class loads; the result is unused.
            ByteStringDecoder.decode(byteArrayOf(), 149)
        }
    }

    override fun onUpdate(context: Context?, manager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, manager, appWidgetIds)
        LogHelper.logError(
            ByteStringDecoder.decode(byteArrayOf(), 83),
            ByteStringDecoder.decode(byteArrayOf(), 13)
        )

        // Falls back to the application context when the system passes null, so the views can
        // still be built.
        val app = context ?: getAppContext()

        // Nothing is redrawn unless both the manager and the id array are non-null.
        if (manager != null && appWidgetIds != null) {
            // Memory usage is read again for each id, so two widgets in one pass can show slightly
            // different values.
            for (i in appWidgetIds) {
                manager.updateAppWidget(
                    i,
                    MemoryWidgetHelper.buildPercentViews(
                        app,
                        ProcessUtils.getMemoryUsagePercent()
                    )
                )
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        val app = context ?: getAppContext()
        LogHelper.logError(
            StringDecoder.decode(byteArrayOf(), 120),
            ByteStringDecoder.decode(byteArrayOf(), 178)
        )
        // Sends a notification through EventBroadcaster before the update flag is set.
        EventBroadcaster.instance.notify(ByteStringDecoder.decode(byteArrayOf(), 251))
        MemoryWidgetUpdater.updateEnabled = true
        // A zero delay asks for the first refresh right away; later refreshes are rescheduled by
        // MemoryWidgetUpdaterWork.
        MemoryWidgetUpdater.scheduleUpdate(context = app, delaySeconds = 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super dispatches the broadcast to onUpdate, onEnabled and the other callbacks, so a
        // widget event logs here and again in that callback.
        super.onReceive(context, intent)
        LogHelper.logError(
            StringDecoder.decode(byteArrayOf(), 95),
            ByteStringDecoder.decode(byteArrayOf(), 102)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogHelper.logError(
            StringDecoder.decode(byteArrayOf(), 175),
            ByteStringDecoder.decode(byteArrayOf(), 97)
        )
        // Only the flag is cleared here; this method cancels no scheduled work.
        MemoryWidgetUpdater.updateEnabled = false
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogHelper.logError(
            StringDecoder.decode(byteArrayOf(), 170),
            StringDecoder.decode(byteArrayOf(), 116)
        )
    }
}
