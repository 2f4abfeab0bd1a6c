package app.ads.ui.click

import app.ads.cpu.callback.FeedAdListener
import app.news.config.api.NewsConfigApi
import app.fragment.router.ComponentRegistry
import app.view.card.NamePair
import app.lib.core.news.config.model.NewsItem
import app.download.model2.Result2
import app.storage4.AppContext
import app.storage4.Preferences
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import common.settings.text.font.FontSettings
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsBaiduImpl : NewsConfigApi {
    companion object {
        val lazyInstance = lazy{ NewsBaiduImpl() }
        val baiduConfig = NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),17), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),234))
        val newsCache = HashMap<String, WeakReference<List<NewsItem>>>()

        init {
            OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 37)
        }
    }
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }
    override suspend fun searchNews(keyword: String): List<NewsItem>?{
        if(ComponentRegistry.getInstance().enabled){
            return newsCache.get(keyword)?.get()
        }
        return null
    }
    override suspend fun fetchPage(keyword: String, page: Int): Result2<List<NewsItem>> = withContext(Dispatchers.IO) {
        val config = ComponentRegistry.getInstance().getCurrent() ?: return@withContext Result2(1, O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),124))
        if (!config.matchesKind(1)) {
            return@withContext Result2(1, O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),193))
        }
        val appId = config.placementId
        if (appId.isEmpty()){
            return@withContext Result2(1, OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),250))
        }
        // Non-numeric keys fall back to the default channel
        val channelId = keyword.toIntOrNull() ?: 1022
        return@withContext suspendCoroutine<Result2<List<NewsItem>>?> { cont ->
            val feedCpu = NativeCPUManager(AppContext.getContext(), appId, FeedAdListener(ResultConsumer(cont)))
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)
            // Reuse the stored user id, or create and store a random 16-character one
            val deviceId = Preferences.getString(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),249)).ifEmpty {
                UUID.randomUUID().toString().replace(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),251), "").substring(0, 16).also {
                    Preferences.putString(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),185), it)
                }
            }
            builder.setCustomUserId(deviceId)
            builder.setLpFontSize(when(FontSettings.getInstance().currentLevel()) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            })
            feedCpu.setRequestParameter(builder.build())
            feedCpu.setRequestTimeoutMillis(10000)
            feedCpu.loadAd(page, channelId, true)
        } ?: Result2(1, O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),140))
    }

    override suspend fun saveNews(keyword: String, list: List<NewsItem>?): Boolean {
        if(ComponentRegistry.getInstance().enabled && list!=null){
            newsCache.put(keyword, WeakReference(list))
            return true
        }
        return false
    }
    override suspend fun fetchRecent(kind: Int): Result2<List<NamePair>> {
        val items = mutableListOf<NamePair>()
        when (kind) {
            0 -> {
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),27), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),227)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),239), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),40)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),118), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),203)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),78), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),206)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),249), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),206)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),72), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),158)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),104), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),132)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),107), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),118)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),96), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),101)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),147), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),129)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),45), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),99)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),105), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),176)))
            }
            2 -> {
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),62), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),25)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),181), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),199)))
                items.add(NamePair(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),156), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),167)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),89), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),195)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),95), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),152)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),129), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),207)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),250), O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),219)))
                items.add(NamePair(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(),47), OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),173)))
            }
        }
        return Result2(0, OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(),128), items)
    }

    override suspend fun fetchBatch(page: Int): Result2<List<NewsItem>> {
        return fetchPage(baiduConfig.value, page)
    }
}
