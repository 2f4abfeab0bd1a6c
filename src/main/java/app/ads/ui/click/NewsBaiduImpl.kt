/*
 * Supplies news lists through the Baidu native content SDK behind the NewsConfigApi interface.
 * fetchPage and fetchBatch check the current component config, build a content request and suspend
 * until the SDK listener resumes them through ResultConsumer. searchNews and saveNews share a
 * companion-level map from keyword to weakly held list, used only while the component registry
 * reports enabled. fetchRecent returns fixed name pairs per kind without calling the SDK. Failures
 * detected here come back as Result2 with code 1.
 */
package app.ads.ui.click

import text.decode.StringDecoder
import app.ads.cpu.callback.CpuAdFeed.FeedAdListener
import app.news.config.api.NewsConfigApi
import app.fragment.router.ComponentRegistry
import app.view.card.NamePair
import app.view.card.PanelState as NewsItem
import app.download.model2.Result2
import app.storage4.AppContext
import app.storage4.Preferences
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.link.storage.SettingsStore as FontSettings
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsBaiduImpl : NewsConfigApi {
    companion object {
        /**
         * Single shared instance, created on first access; Kotlin's default lazy is synchronized,
         * so concurrent first calls build only one.
         */
        val lazyInstance = lazy{ NewsBaiduImpl() }
        val baiduConfig = NamePair(StringDecoder.decode(byteArrayOf(),17), StringDecoder.decode(byteArrayOf(),234))
        /**
         * Entries are weak references, so a cached list can be collected and a later lookup then
         * yields null even though its key remains.
         */
        val newsCache = HashMap<String, WeakReference<List<NewsItem>>>()

        init {
            StringDecoder.decode(byteArrayOf(), 37)
        }
    }
    /**
     * Sets the SDK permission flags each time an instance is built, before any NativeCPUManager is
     * created in fetchPage.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }
    /**
     * Yields null when the registry is disabled, when the keyword was never saved, or when its
     * list has been collected.
     */
    override suspend fun searchNews(keyword: String): List<NewsItem>?{
        if(ComponentRegistry.getInstance().enabled){
            return newsCache.get(keyword)?.get()
        }
        return null
    }
    /**
     * Runs on the IO dispatcher and stops at the first failed check with code 1: no current
     * config, a config not of kind 1, or an empty app id.
     */
    override suspend fun fetchPage(keyword: String, page: Int): Result2<List<NewsItem>> = withContext(Dispatchers.IO) {
        val config = ComponentRegistry.getInstance().getCurrent() ?: return@withContext Result2(1, StringDecoder.decode(byteArrayOf(),124))
        if (!config.matchesKind(1)) {
            return@withContext Result2(1, StringDecoder.decode(byteArrayOf(),193))
        }
        val appId = config.appId
        if (appId.isEmpty()){
            return@withContext Result2(1, StringDecoder.decode(byteArrayOf(),250))
        }
        // Non-numeric keys fall back to the default channel
        val channelId = keyword.toIntOrNull() ?: 1022
        // The continuation goes to FeedAdListener via ResultConsumer, and the coroutine stays
        // suspended until that resumes it; a null resume is replaced by the code 1 result after
        // the elvis.
        return@withContext suspendCoroutine<Result2<List<NewsItem>>?> { cont ->
            val feedCpu = NativeCPUManager(AppContext.getContext(), appId, FeedAdListener(ResultConsumer(cont)))
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)
            // Reuse the stored user id, or create and store a random 16-character one
            val deviceId = Preferences.getString(StringDecoder.decode(byteArrayOf(),249)).ifEmpty {
                UUID.randomUUID().toString().replace(StringDecoder.decode(byteArrayOf(),251), "").substring(0, 16).also {
                    Preferences.putString(StringDecoder.decode(byteArrayOf(),185), it)
                }
            }
            builder.setCustomUserId(deviceId)
            // A count of 1 gives LARGE and 2 gives EXTRA_LARGE; 0, negative counts and anything
            // above 2 give REGULAR.
            builder.setLpFontSize(when(FontSettings.getInstance().count) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            })
            feedCpu.setRequestParameter(builder.build())
            // Ten seconds before the SDK gives up on the request.
            feedCpu.setRequestTimeoutMillis(10000)
            // For example, keyword "1001" with page 2 loads page 2 of channel 1001, while keyword
            // "tech" loads channel 1022.
            feedCpu.loadAd(page, channelId, true)
        } ?: Result2(1, StringDecoder.decode(byteArrayOf(),140))
    }

    /**
     * Replaces any earlier entry for the keyword and returns true; a disabled registry or a null
     * list stores nothing and returns false. Callers must keep their own reference for the entry
     * to stay readable.
     */
    override suspend fun saveNews(keyword: String, list: List<NewsItem>?): Boolean {
        if(ComponentRegistry.getInstance().enabled && list!=null){
            newsCache.put(keyword, WeakReference(list))
            return true
        }
        return false
    }
    /**
     * Kind 0 gives twelve pairs, kind 2 gives eight, and any other kind an empty list; the code is
     * always 0.
     */
    override suspend fun fetchRecent(kind: Int): Result2<List<NamePair>> {
        val items = mutableListOf<NamePair>()
        when (kind) {
            0 -> {
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),27), StringDecoder.decode(byteArrayOf(),227)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),239), StringDecoder.decode(byteArrayOf(),40)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),118), StringDecoder.decode(byteArrayOf(),203)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),78), StringDecoder.decode(byteArrayOf(),206)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),249), StringDecoder.decode(byteArrayOf(),206)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),72), StringDecoder.decode(byteArrayOf(),158)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),104), StringDecoder.decode(byteArrayOf(),132)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),107), StringDecoder.decode(byteArrayOf(),118)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),96), StringDecoder.decode(byteArrayOf(),101)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),147), StringDecoder.decode(byteArrayOf(),129)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),45), StringDecoder.decode(byteArrayOf(),99)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),105), StringDecoder.decode(byteArrayOf(),176)))
            }
            2 -> {
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),62), StringDecoder.decode(byteArrayOf(),25)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),181), StringDecoder.decode(byteArrayOf(),199)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),156), StringDecoder.decode(byteArrayOf(),167)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),89), StringDecoder.decode(byteArrayOf(),195)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),95), StringDecoder.decode(byteArrayOf(),152)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),129), StringDecoder.decode(byteArrayOf(),207)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),250), StringDecoder.decode(byteArrayOf(),219)))
                items.add(NamePair(StringDecoder.decode(byteArrayOf(),47), StringDecoder.decode(byteArrayOf(),173)))
            }
        }
        return Result2(0, StringDecoder.decode(byteArrayOf(),128), items)
    }

    /**
     * Uses baiduConfig.value as the keyword, so the channel is that value parsed as an integer, or
     * 1022 when it is not numeric.
     */
    override suspend fun fetchBatch(page: Int): Result2<List<NewsItem>> {
        return fetchPage(baiduConfig.value, page)
    }
}
