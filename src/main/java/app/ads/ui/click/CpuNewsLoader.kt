/*
 * Loads news-feed panels through the Baidu mobads CPU SDK and hands them back to a suspended
 * coroutine. loadNews creates a NativeCPUManager whose listener is given a ResultConsumer wrapping
 * the continuation, so the coroutine resumes only when that consumer accepts a result. Before the
 * load starts, it builds request parameters: a persisted custom user id, list scene, optional
 * keywords, an extra pair and a landing-page font size from settings. loadHotList asks loadNews
 * for page 1 of the scene channel and turns a null result into an error Result2 with code 1. The
 * companion holds a lazily created shared instance.
 */
package app.ads.ui.click

import app.ads.cpu.callback.CpuAdFeed
import text.decode.StringDecoder as TextDecoder
import app.download.model2.Result2
import app.fragment.router.ComponentRegistry
import app.storage4.AppContext
import app.storage4.Preferences
import app.view.card.NamePair
import app.view.card.PanelState
import text.decode.StringDecoder
import app.link.storage.SettingsStore as FontSizeSettings
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class CpuNewsLoader {
    /**
     * 加载新闻
     * @param page 页码
     * @param advId 应用id
     * @param subChannelId 子频道id，热点频道：1022
     * @param listScene 列表场景
     * @param keywords 关键词，为空时不设置
     */
    suspend fun loadNews(
        page: Int,
        advId: String,
        subChannelId: Int,
        listScene: Int,
        keywords: String?
    ): Result2<List<PanelState>>? =
        suspendCoroutine { continuation ->
            val newsFeed = NativeCPUManager(
                AppContext.getContext(),
                advId,
                CpuAdFeed.FeedAdListener(ResultConsumer(continuation))
            )
            // 重要广告参数，启动自定义用户ID
            val mRequestParameters = CPUAdRequest.Builder()
                .setDownloadAppConfirmPolicy(1)
                // 如果使用自定义用户id，此id必须保证一致性
                .setCustomUserId(
                    run {
                        // An empty stored value means no id has been generated yet.
                        var userId =
                            Preferences.getString(TextDecoder.decode(byteArrayOf(), 42))
                        if (userId.isEmpty()) {
                            // A random UUID string is generated, and a decoded substring is
                            // stripped from it.
                            val newUUID = UUID.randomUUID().toString()
                                .replace(StringDecoder.decode(byteArrayOf(), 225), "")
                            // Only the first 16 characters are kept, and they are then stored so
                            // later requests reuse the same id.
                            userId = newUUID.substring(0, 16)
                            Preferences.put(StringDecoder.decode(byteArrayOf(), 147), userId)
                        }
                        userId
                    }
                )
                .setListScene(listScene)
                .apply {
                    // Null and empty keywords both skip setKeyWords and leave the request without
                    // keywords.
                    if (!keywords.isNullOrEmpty()) {
                        setKeyWords(keywords)
                    }
                }
                .addExtra(TextDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 198))
            // Font size is added after the shared parameters, and then the finished request is
            // built and handed to the manager.
            newsFeed.setRequestParameter(
                mRequestParameters
                    // 落地页字号
                    .setLpFontSize(
                        when (FontSizeSettings.getInstance().count) {
                            // A count outside 0..2 falls back to REGULAR, the same as 0.
                            0 -> CpuLpFontSize.REGULAR //默认，正常
                            1 -> CpuLpFontSize.LARGE // 大
                            2 -> CpuLpFontSize.EXTRA_LARGE // 特大
                            else -> CpuLpFontSize.REGULAR
                        }
                    )
                    .build()
            )
            // The timeout is in milliseconds, so 10 * 1000 gives ten seconds.
            newsFeed.setRequestTimeoutMillis(10 * 1000)
            // Starts loading the page on the sub-channel, and the coroutine stays suspended until
            // the listener passes a result to ResultConsumer.
            newsFeed.loadAd(page, subChannelId, true)
        }

    /** The hot list for the widget: the hot channel through [loadNews], with the app id of the current config. */
    suspend fun loadHotList(): Result2<List<PanelState>> = loadNews(1, ComponentRegistry.getInstance().getCurrent()?.appId.orEmpty(),
        sceneConfig.key.toIntOrNull() ?: 1022, 15, null) ?: Result2(1, StringDecoder.decode(byteArrayOf(), 31))

    /**
     * 热点
     */
    companion object {
        val fallbackConfig = NamePair(
            TextDecoder.decode(byteArrayOf(), 150),
            StringDecoder.decode(byteArrayOf(), 67)
        )
        // Its key is parsed as the sub-channel id, and a non-numeric key makes callers use 1022.
        val sceneConfig = NamePair(
            TextDecoder.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 96)
        )
        private val TAG = StringDecoder.decode(byteArrayOf(), 174)

        // Kotlin's default lazy is synchronized, so one loader is created on first access of
        // instance and then shared.
        val lazyInstance = lazy { CpuNewsLoader() }

        val instance: CpuNewsLoader by lazyInstance
    }
}
