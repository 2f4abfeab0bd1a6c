package app.ads.ui.click

import app.network.download.DownloadApi
import app.storage4.AppContext
import app.storage4.CacheHelper
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Retrofit
import java.io.File
import kotlin.coroutines.Continuation

/** The news config repository's api: fetches a TT config by its address and keeps it in the cache folder. */
class AppHolder {
    fun cacheFile(navId: String): File =
        File(CacheHelper.getCacheDirectory(AppContext.context), CacheHelper.toDigestHex(navId))

    fun download(url: String): String {
        val httpUrl = url.toHttpUrlOrNull() ?: throw IllegalArgumentException(url)
        val api = Retrofit.Builder().baseUrl(httpUrl.resolve("/")!!).build().create(DownloadApi::class.java)
        return api.downloadFile(url).execute().body()?.string() ?: ""
    }

    companion object {
        @JvmField
        val instance: Lazy<AppHolder> = lazy { AppHolder() }
    }
}

// The repository's calls pass a leftover continuation argument: it is unused.
fun ReadHistoryCoroutine(api: AppHolder, navId: String, unused: Continuation<*>?): suspend CoroutineScope.() -> String? =
    { api.cacheFile(navId).takeIf { it.isFile }?.readText() }

fun TtConfigCoroutine(api: AppHolder, navId: String, unused: Continuation<*>?): suspend CoroutineScope.() -> String? =
    { try { api.download(navId) } catch (e: Exception) { e.printStackTrace(); "" } }

fun WriteHistoryCoroutine(content: String, api: AppHolder, navId: String, unused: Continuation<*>?): suspend CoroutineScope.() -> Boolean =
    { api.cacheFile(navId).run { parentFile?.mkdirs(); writeText(content); true } }
