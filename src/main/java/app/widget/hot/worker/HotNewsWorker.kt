/*
 * Refreshes the hot-news widget: checkAllowed() loads the hot list off the main thread and keeps
 * at most eight items. It writes them, with a page number and subtitle, into the shared
 * HotWidgetProvider cache, then redraws the widget on Main and always returns true. delayFor()
 * gives a fixed delay.
 */
package app.widget.hot.worker

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import core.modules.apiimpl.news.appwidget.AppWidgetConfig
import widget.hot.HotWidgetUpdater
import app.ads.ui.click.CpuNewsLoader
import app.fragment.router.FragmentTag
import app.network.api.policy.DefaultPolicy
import text.decode.StringDecoder as ByteStringDecoder
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.decode.StringDecoder

/**
 * 热点新闻工作任务，更新小部件热点内容，并更新热词列表数据缓存状态
 */
class HotNewsWorker : DefaultPolicy() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 164)
        }
    }

    override suspend fun checkAllowed(): Boolean {
        FragmentTag.info(StringDecoder.decode(byteArrayOf(), 107), ByteStringDecoder.decode(byteArrayOf(), 179))
        val loader = CpuNewsLoader.instance
        val bg = withContext(Dispatchers.Default) {
            loader.loadHotList()
        }

        var data = bg.value
        var state = HotWidgetProvider.getCache()
        // For example, 12 loaded items keep the first 8 as a subList view.
        if ((data?.size ?: 0) > 8) {
            data = data?.subList(0, 8)
        }
        state.run {
            // Set to 3 when any item loaded, and to 2 when the list is null or empty.
            pageNumber = if ((data?.size ?: 0) > 0) 3 else 2
            items = data
            subtitle = data?.getOrNull(0)?.subtitle ?: ""
        }
        // Runs after the cache writes, so update() reads the new subtitle.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyListChanged()
        }
        return true
    }

    override fun delayFor(runAttemptCount: Int): Long {
        Objects.requireNonNull(AppWidgetConfig.instance)
        // 600000 ms is ten minutes, whatever runAttemptCount is.
        return 600000L
    }
}
