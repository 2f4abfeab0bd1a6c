/*
 * Keeps an in-memory copy of one tab's tab list and news list, and refreshes it when needed.
 * loadIfStale checks the tab from NewsLoadManager and the time since the stored load time against
 * ComponentRegistry's timeout span. When a reload is needed it gets tabs through loadTabCache and
 * then news for the first tab's value through cacheNews. The loading flag lets loadWithCallback
 * skip requests while a load is running.
 */
package app.news.manager

import app.download.model2.ValueConsumer
import app.fragment.router.ComponentRegistry
import app.fragment.router.FragmentTag
import app.image.log.Logger as AdLogger
import app.storage4.Preferences
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder
import text.decode.StringDecoder as StringDecryptor
import app.view.card.NamePair
import app.view.card.PanelState
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager {
    // 当前使用的tab
    var cachedTab = -1
    // 缓存tab数据
    private var tabCache: List<NamePair>? = null
    // 缓存news数据
    private var newsCache: List<PanelState>? = null
    // 缓存的tab
    private var cacheKey: String? = null
    // 是否正在加载
    private val loading = AtomicBoolean(false)

    /**
     * Returns true only when a non-empty news list was stored. Example: with the same tab, 10000
     * ms elapsed and a span of 30000, the cache is kept and false is returned; a different tab or
     * 40000 ms elapsed triggers a reload.
     */
    suspend fun loadIfStale(): Boolean {
        AdLogger.Logger.info(FragmentTag.instance, EncodedTextDecoder.decode(byteArrayOf(), 193), EncodedTextDecoder.decode(byteArrayOf(), 194))
        var cacheUpdate = false
        loading.set(true)
        val tab = NewsLoadManager.instance.getCacheTab()
        // A missing preference defaults to 0, so the difference equals the full current epoch time
        // and the cache counts as stale.
        val difference = Date().time - Preferences.instance.prefs.getLong(StringDecoder.decode(byteArrayOf(), 191), 0)
        val timeoutSpan = ComponentRegistry.instance.getTimeoutSpan()
        if (tab == cachedTab && difference < timeoutSpan) {
            AdLogger.Logger.error(FragmentTag.instance, StringDecoder.decode(byteArrayOf(), 86), StringDecryptor.decode(byteArrayOf(), 147, StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 12))
                .append(difference)
                .append(EncodedTextDecoder.decode(byteArrayOf(), 104))
                .append(timeoutSpan)))
        } else {
            val tabs = loadTabCache(tab)
            if (tabs.isNullOrEmpty()) {
                AdLogger.Logger.error(FragmentTag.instance, StringDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 24))
            } else {
                val news = cacheNews(tab, tabs!![0].value)
                if (!news.isNullOrEmpty()) {
                    // The tab and time are recorded only after news arrives, so an empty result
                    // lets the next call try again.
                    cachedTab = tab
                    Preferences.instance.put(StringDecoder.decode(byteArrayOf(), 221), Date().time)
                    cacheUpdate = true
                }
            }
        }
        loading.set(false)
        AdLogger.Logger.info(FragmentTag.instance, EncodedTextDecoder.decode(byteArrayOf(), 58), EncodedTextDecoder.decode(byteArrayOf(), 217) + cacheUpdate)
        return cacheUpdate
    }

    private suspend fun loadTabCache(tab: Int): List<NamePair>? {
        // Cached tabs are reused only while the tab equals cachedTab; a fresh list is kept only
        // when non-empty, but a null or empty result is still returned.
        val tabs = if (tab == cachedTab) tabCache else null
        if (tabs != null) return tabs
        val tabs2 = NewsLoadManager.instance.loader.loadTabs(0).value
        if (tabs2 != null && tabs2.isNotEmpty()) { tabCache = tabs2 }
        return tabs2
    }

    suspend fun cacheNews(tab: Int, key: String): List<PanelState?>? {
        // When tab equals cachedTab, the stored list is returned whatever key is passed; cacheKey
        // and newsCache change together only on a non-empty load.
        var news = if (tab == cachedTab) newsCache else null
        if (news != null) return news
        news = NewsLoadManager.instance.loadNews(key, 1).value
        if (news != null && news.isNotEmpty()) {
            cacheKey = key
            newsCache = news
        }
        return news
    }

    fun getCacheKey(): String? = cacheKey

    fun setCacheKey(key: String?) {
        cacheKey = key
    }

    fun getCache(): List<PanelState>? = newsCache

    fun setCacheList(news: List<PanelState>?) = setCache(news)

    fun setCache(news: List<PanelState>?) {
        newsCache = news
    }

    fun loadWithCallback(callback: ValueConsumer<Boolean>?) {
        // While a load is running, the request is dropped and the callback is never called.
        if (loading.get()) {
            AdLogger.Logger.info(FragmentTag.instance, EncodedTextDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 147))
        } else {
            // The callback runs on the IO dispatcher's background thread, not on the caller's
            // thread.
            GlobalScope.launch(Dispatchers.IO) {
                val result = loadIfStale()
                callback?.accept(result)
            }
        }
    }

    companion object {
        /**
         * lazy's default synchronized mode creates a single instance on first access, even across
         * threads.
         */
        @get:JvmName("instance") val instance: NewsCacheManager by lazy { NewsCacheManager() }

        fun getInstance(): NewsCacheManager = instance

        init {
            // Results are discarded; the decoders are run once when the class loads
            EncodedTextDecoder.decode(byteArrayOf(), 253)
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }
}
