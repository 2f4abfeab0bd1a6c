/*
 * The provider reacts to home-screen widget broadcasts. Enabling schedules HotNewsWorker and
 * JsonResponseConsumer through ProxyWorker, and disabling cancels both. One matching action
 * refreshes the widget. If the shared page state holds no items, it first resets that state to
 * page 1, asks HotWidgetUpdater to update and notify, and then schedules HotNewsWorker at once.
 * onUpdate pushes a freshly filled HotWidgetViews to each requested widget id. All of these paths
 * share one PageState2 held in the companion's AtomicReference, which getCache and setLabel also
 * read and write.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import widget.hot.HotWidgetUpdater
import app.widget.hot.HotWidgetViews
import app.widget.hot.worker.HotNewsWorker
import app.base.news.widget.hot.core.worker.JsonResponseConsumer
import app.home.model.PageState2
import app.fragment.router.FragmentTag
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        FragmentTag.info(
            StringDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 186)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        FragmentTag.info(
            StringDecoder.decode(byteArrayOf(), 182),
            StringDecoder.decode(byteArrayOf(), 28)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        FragmentTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 125),
            StringDecoder.decode(byteArrayOf(), 228)
        )

        ProxyWorker.cancel(HotNewsWorker::class.java)
        ProxyWorker.cancel(JsonResponseConsumer::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        FragmentTag.info(
            StringDecoder.decode(byteArrayOf(), 66),
            ByteStringDecoder.decode(byteArrayOf(), 145)
        )

        // HotNewsWorker is scheduled with a 5000 ms delay (TimeUnit.SECONDS.toMillis(5)), while
        // JsonResponseConsumer gets 0 ms.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(JsonResponseConsumer::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive runs before any null check, so the base class still dispatches the
        // standard widget broadcasts to the other callbacks even when this method returns early.
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        val action = intent.action ?: return
        FragmentTag.info(
            StringDecoder.decode(byteArrayOf(), 156),
            ByteStringDecoder.decode(byteArrayOf(), 189) + action
        )
        // Only this one action starts a refresh; any other non-null action is only passed to
        // FragmentTag.info.
        if (action == ByteStringDecoder.decode(byteArrayOf(), 32)) {
            // A cleared reference is replaced with a new PageState2 and stored, so the emptiness
            // check below never sees null.
            var cache: PageState2? = cacheRef.get()
            if (cache == null) {
                cache = PageState2()
                cacheRef.set(cache)
            }
            /**
             * 表示没有正常数据，则重新加载一页
             */
            if (cache.items.isNullOrEmpty()) {
                var pageCache: PageState2? = cacheRef.get()
                if (pageCache == null) {
                    pageCache = PageState2()
                    cacheRef.set(pageCache)
                }
                // Setting pageNumber to 1 makes the next load start from the first page; the
                // updater runs before notifyListChanged.
                pageCache.pageNumber = 1
                HotWidgetUpdater.update()
                HotWidgetUpdater.notifyListChanged()
            }
            /**
             * 把任务抛给后台执行
             */
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        FragmentTag.info(
            StringDecoder.decode(byteArrayOf(), 235),
            StringDecoder.decode(byteArrayOf(), 35)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        FragmentTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 117),
            StringDecoder.decode(byteArrayOf(), 54)
        )
        // These checks come after super and FragmentTag.info, so both of those still run with null
        // arguments.
        context ?: return
        appWidgetManager ?: return
        appWidgetIds ?: return

        // Each id gets its own HotWidgetViews instance, filled by HotWidgetViews::update before it
        // is handed to updateAppWidget.
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(
                appWidgetId,
                HotWidgetViews()
                    .also(HotWidgetViews::update)
            )
        }
    }

    companion object {
        /**
         * The reference starts non-null and is shared by the provider callbacks and the companion
         * helpers, so a title set through setLabel is held in the same state object that onReceive
         * checks.
         */
        @JvmField
        val cacheRef: AtomicReference<PageState2> = AtomicReference(PageState2())

        init {
            // Decoded once when the class is loaded; the results are not used
            StringDecoder.decode(byteArrayOf(), 47)
            StringDecoder.decode(byteArrayOf(), 135)
            ByteStringDecoder.decode(byteArrayOf(), 204)
        }

        /**
         * A null reference is replaced by a new PageState2 and stored, so callers always receive a
         * non-null state.
         */
        fun getCache(): PageState2 {
            var cache: PageState2? = cacheRef.get()
            if (cache == null) {
                cache = PageState2()
                cacheRef.set(cache)
            }
            return cache
        }

        @JvmField
        val companion = this

        /** The word typed on the hot-word page, shown as the widget's label. */
        fun saveText(text: String?) = setLabel(text)

        /**
         * orEmpty turns a null label into an empty string, so title is never set to null here;
         * saveText and updateTitle both delegate to this method.
         */
        fun setLabel(label: String?) {
            getCache().title = label.orEmpty()
        }

        fun updateTitle(label: String?) = setLabel(label)
    }
}
