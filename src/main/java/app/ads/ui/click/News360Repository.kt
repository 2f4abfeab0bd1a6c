/*
 * Supplies news panels for a card UI, from a remote NewsApi service or from a local JSON cache.
 * The network methods run on the IO dispatcher and first check the current ComponentRegistry
 * settings. They then block on the Single and return a Result2 with code 0 on success and code 1
 * on any failure. saveNews writes panels to a cache file and searchNews reads them back, and both
 * locate the file through getCacheFile. Each News item becomes a PanelState whose cache field
 * holds a NewsItemBinder, which later wires click handling once a ViewSnapshot is passed to
 * accept.
 */
package app.ads.ui.click

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import text.decode.StringDecoder as ByteStringDecoder
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.fragment.router.ComponentRegistry
import app.fragment.router.FragmentTag
import app.network.client.api.ApiClientFactory
import app.news.api.NewsApi
import app.news.config.api.NewsConfigApi
import app.storage4.AppContext
import app.storage4.CacheHelper
import app.view.card.NamePair
import app.view.card.PanelController
import app.view.card.PanelState
import app.view.card.ViewSnapshot
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import io.reactivex.rxjava3.core.Single
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.decode.StringDecoder

// NewsApi answers with a Single: the calls below read it in place.
private fun <T : Any> Single<T>.execute(): T = blockingGet()
private fun PanelState.setLabel(value: String) { label = value }

class News360Repository(private val api: NewsApi? = null) : NewsConfigApi {
    /**
     * The service is built only on first use, and an injected api always takes precedence over the
     * factory, which lets a caller supply a substitute NewsApi.
     */
    private val service by lazy { api ?:
        ApiClientFactory.createService(
            StringDecoder.decode(byteArrayOf(), 193),
            NewsApi::class.java,
            null
        )
    }

    /**
     * The file name is the md5 of the given string, placed under a fixed subdirectory of the cache
     * directory, so equal strings always map to the same file; saveNews(group) and
     * searchNews(title) therefore share data only when group equals title.
     */
    fun getCacheFile(url: String): File {
        val key = CacheHelper.shared.md5(url)
        return File(
            CacheHelper.shared.getCacheDirectory(AppContext.instance.context),
            ByteStringDecoder.decode(byteArrayOf(), 134)
        ).let { File(it, key) }
    }

    /**
     * Returns null when the registry is disabled or when no cache file exists for this title; a
     * file whose JSON parses to null yields an empty list instead.
     */
    override suspend fun searchNews(title: String): List<PanelState>? {
        val enabled = ComponentRegistry.instance.enabled
        FragmentTag.instance.info(
            StringDecoder.decode(byteArrayOf(), 250),
            StringDecoder.decode(byteArrayOf(), 250) + enabled
        )
        return if (enabled) {
            withContext(Dispatchers.IO) {
                getCacheFile(title).takeIf { it.exists() }?.readText()?.let { string ->
                    val newsList: List<News>? =
                        Gson().fromJson(string, object : TypeToken<List<News>>() {}.type)
                    val list = ArrayList<PanelState>()
                    newsList?.forEach { news ->
                        PanelState().apply {
                            // This field mapping must stay the inverse of the map keys written in
                            // saveNews (title to iconUrl, from to badge, timestamp to description,
                            // imageUrls to tags, url to footerText), or cached panels come back
                            // with fields swapped.
                            iconUrl = news.title
                            sourceUrl = ""
                            badge = news.from
                            description = news.timestamp
                            tags = news.imageUrls
                            footerText = news.url
                            setLabel(ByteStringDecoder.decode(byteArrayOf(), 28))
                            cache = NewsItemBinder(this)
                            // The type follows the image count, so two imageUrls give 1 and a null
                            // or empty list gives 0.
                            type = if ((tags?.size ?: 0) > 0) {
                                1
                            } else {
                                0
                            }
                        }.also {
                            list.add(it)
                        }
                    }
                    list
                }
            }
        } else {
            null
        }
    }

    /**
     * Converts a response into a Result2: a null response (including a failed request) and a null
     * or empty data list both give code 1, and otherwise every item becomes a panel with code 0.
     */
    private fun toResult(res: HttpResponseWarp<List<News>>?): Result2<List<PanelState>> {
        if (res == null) {
            return Result2(1, ByteStringDecoder.decode(byteArrayOf(), 0))
        }
        // The panel list sits two levels deep, inside the wrapper's data and then its data, and
        // either level may be null.
        val list = res.data?.data
        if (list.isNullOrEmpty()) {
            return Result2(1, StringDecoder.decode(byteArrayOf(), 11))
        }
        val newsArray = ArrayList<PanelState>()
        list.forEach { news ->
            PanelState().apply {
                iconUrl = news.title
                sourceUrl = ""
                badge = news.from
                description = news.timestamp
                tags = news.imageUrls
                footerText = news.url
                setLabel(ByteStringDecoder.decode(byteArrayOf(), 28))
                cache = NewsItemBinder(this)
                type = if ((tags?.size ?: 0) > 0) {
                    1
                } else {
                    0
                }
            }.also {
                newsArray.add(it)
            }
        }
        return Result2(0, ByteStringDecoder.decode(byteArrayOf(), 128), newsArray)
    }

    /**
     * Gives code 1 when there are no current settings or they do not match kind 0, and otherwise
     * builds the request from the settings fields plus the title.
     */
    override suspend fun fetchPage(title: String, page: Int): Result2<List<PanelState>> {
        return withContext(Dispatchers.IO) {
            val settings = ComponentRegistry.instance.current
            if (settings == null) {
                return@withContext Result2(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 166)
                )
            }
            if (!settings.matchesKind(0)) {
                return@withContext Result2(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 244)
                )
            }
            // Any Throwable from the blocking call is logged and becomes null, so toResult reports
            // it as a failure instead of letting it reach the coroutine.
            val res = try {
                service.getNews(
                    settings.label,
                    settings.hint,
                    title,
                    settings.heading,
                    settings.subtitle,
                    settings.summary
                ).execute()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            toResult(res)
        }
    }

    /**
     * Returns false without touching disk when the registry is disabled or cache is null; the log
     * line records both the flag and the item count, where null counts as 0.
     */
    override suspend fun saveNews(group: String, cache: List<PanelState>?): Boolean {
        val enabled = ComponentRegistry.instance.enabled
        FragmentTag.instance.info(
            ByteStringDecoder.decode(byteArrayOf(), 109),
            StringDecoder.decode(byteArrayOf(), 103) + enabled +
                    StringDecoder.decode(byteArrayOf(), 11) + (cache?.size ?: 0)
        )
        return if (enabled && cache != null) {
            withContext(Dispatchers.IO) {
                try {
                    getCacheFile(group).let { file ->
                        file.parentFile?.mkdirs()
                        // Only five fields are stored per panel, under the key names Gson reads
                        // back into News in searchNews; every other PanelState field is lost on
                        // the round trip.
                        file.writeText(Gson().toJson(cache.map { item ->
                            mapOf(
                                "title" to item.iconUrl,
                                "from" to item.badge,
                                "timestamp" to item.description,
                                "imageUrls" to item.tags,
                                "url" to item.footerText
                            )
                        }))
                    }
                    true
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * Loads category name pairs and keeps only entries marked available, so if all entries are
     * unavailable the result is code 0 with an empty list.
     */
    override suspend fun fetchRecent(index: Int): Result2<List<NamePair>> {
        return withContext(Dispatchers.IO) {
            val settings = ComponentRegistry.instance.current
            if (settings == null) {
                return@withContext Result2(
                    1,
                    StringDecoder.decode(byteArrayOf(), 15)
                )
            }
            if (!settings.matchesKind(0)) {
                return@withContext Result2(
                    1,
                    StringDecoder.decode(byteArrayOf(), 44)
                )
            }
            val res = try {
                service.getNewsCates(
                    settings.label,
                    settings.hint,
                    settings.heading,
                    settings.subtitle,
                    settings.summary
                )
                    .execute()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // A null result here means the request threw, and it is reported as failure before the
            // data is inspected.
            res ?: return@withContext Result2(
                1,
                ByteStringDecoder.decode(byteArrayOf(), 209)
            )
            res.data?.takeIf { it.isNotEmpty() }?.let { dat ->
                val list = ArrayList<NamePair>()
                dat.forEach {
                    if (it.available) {
                        list.add(NamePair(it.name, it.c))
                    }
                }
                return@withContext Result2(
                    0,
                    ByteStringDecoder.decode(byteArrayOf(), 128),
                    list
                )
            }
            // Reached when data is null or empty, which unlike an all-unavailable list counts as
            // failure.
            return@withContext Result2(
                1,
                StringDecoder.decode(byteArrayOf(), 152)
            )
        }
    }

    /**
     * Follows the same checks and failure path as fetchPage, but calls a different endpoint and
     * sends no title.
     */
    override suspend fun fetchBatch(index: Int): Result2<List<PanelState>> {
        return withContext(Dispatchers.IO) {
            val settings = ComponentRegistry.instance.current
            if (settings == null) {
                return@withContext Result2(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 7)
                )
            }
            if (!settings.matchesKind(0)) {
                return@withContext Result2(
                    1,
                    StringDecoder.decode(byteArrayOf(), 45)
                )
            }
            val res = try {
                service.getQihooNews(
                    settings.label,
                    settings.hint,
                    settings.heading,
                    settings.subtitle,
                    settings.summary
                )
                    .execute()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            toResult(res)
        }
    }

    /**
     * Holds one panel and attaches click handling to the views it is given; the context starts as
     * the application context until accept supplies the anchor view's context.
     */
    class NewsItemBinder(
        @JvmField val newsItem: PanelState,
    ) : ValueConsumer<ViewSnapshot> {

        @JvmField var context: Context = AppContext.instance.context
        var currentKey: String = ""

        /**
         * Each click builds a fresh AdClickListener around this binder, so the listener sees the
         * current key and context at click time.
         */
        val clickListener = View.OnClickListener {
            AdClickListener(this).onClick(it)
        }

        /**
         * The entry is resolved with currentKey on first access and then cached, so card must not
         * be read before accept has set currentKey, or it stays bound to the initial key.
         */
        @JvmField val controllerLazy = lazy {
            ComponentRegistry.instance.getEntry(this.currentKey)
        }

        val card: PanelController? by controllerLazy

        /**
         * Sets the key and context first so that clicks and the later card lookup use this
         * snapshot's values, then shares one listener across all top views.
         */
        override fun accept(t: ViewSnapshot) {
            (t as ViewSnapshot).let { binder ->
                this.currentKey = binder.title
                this.context = binder.anchor.context
                binder.topViews.forEach {
                    it.setOnClickListener(this.clickListener)
                }
            }
        }
    }

    companion object {
        init {
            // Called for its side effect; the result is unused.
            StringDecoder.decode(byteArrayOf(), 52)
        }

        /**
         * Shared default instance, built on first use without an injected api, so it always uses
         * the factory-created service.
         */
        val instance by lazy {
            News360Repository()
        }

        fun getCacheFile(context: News360Repository, fileName: String): File = context.getCacheFile(fileName)
    }

}
