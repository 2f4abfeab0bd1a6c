package app.ads.ui.click

import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.network.client.api.ApiClientFactory
import app.view.card.NamePair
import app.view.card.PanelState
import okhttp3.OkHttpClient

// The news cache's and the hot loader's calls under the names their files use.

/** The service [c] at [baseUrl] (the app's Retrofit client, as [ApiClientFactory.createService] builds it). */
fun <T> ApiClientFactory.getService(baseUrl: String, c: Class<T>, configurator: ValueConsumer<OkHttpClient.Builder>?): T =
    createService(baseUrl, c, configurator)

/** The news cache's download service, built on first use. */
val NewsCache.provider: Lazy<Any>
    get() = lazy { downloadService as Any }

/** The Baidu content loader, as the hot loader names it. */
typealias App = CpuNewsLoader

/** A channel pair's channel id, under the name the hot loader reads. */
val NamePair.iconUrl: String
    get() = value

/** The hot channel's first page through [CpuNewsLoader.loadNews]: its page, app id, channel, list scene and keywords. */
suspend fun CpuNewsLoader.fetchHot(
    templateId: Int,
    rid: String,
    categoryId: Int,
    imgWidth: Int,
    keywords: String?
): Result2<List<PanelState>>? = loadNews(templateId, rid, categoryId, imgWidth, keywords)
