/*
 * Refreshes every HotWidgetProvider widget on Android O and later. update builds a fresh
 * HotWidgetViews for each widget id and pushes it through AppWidgetManager, while
 * notifyListChanged only marks each widget's hot_list collection as changed so its data reloads.
 * Both get the manager from the AppContext context, return true once the loop ends, and return
 * false below O or after printing a caught exception.
 */
package widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import text.decode.StringDecoder as ByteStringDecoder
import app.storage4.AppContext
import app.widget.hot.HotWidgetViews
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.news.impl.feed.R

object HotWidgetUpdater {
    /**
     * Returns the object itself, so Java callers get a getInstance accessor.
     */
    val instance: HotWidgetUpdater get() = this
    init {
        // The decoded value is not used.
        ByteStringDecoder.decode(byteArrayOf(), 233)
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val application = AppContext
                val appWidgetManager = getAppWidgetManager(application.getContext())
                val widgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        application.getContext(),
                        HotWidgetProvider::class.java
                    )
                )
                // An empty array skips the loop yet still returns true; true means only that no
                // exception was thrown.
                if (widgetIds != null) {
                    for (id in widgetIds) {
                        // Each widget id gets its own newly built view set.
                        val widgetView = HotWidgetViews()
                        widgetView.update()
                        appWidgetManager.updateAppWidget(id, widgetView)
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun notifyListChanged(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val application = AppContext
                val appWidgetManager = getAppWidgetManager(application.getContext())
                val widgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        application.getContext(),
                        HotWidgetProvider::class.java
                    )
                )
                if (widgetIds != null) {
                    for (id in widgetIds) {
                        // Only the list inside each widget is told to reload; its other views are
                        // left as they are.
                        appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.hot_list)
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun getAppWidgetManager(
        context: Context
    ): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }
}
