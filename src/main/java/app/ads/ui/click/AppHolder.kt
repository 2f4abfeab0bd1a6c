package app.ads.ui.click

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The news config repository's api: the news cache ([NewsCache]: its download service and its cache folder). */
class AppHolder {
    val cache: NewsCache
        get() = NewsCache.instance

    companion object {
        @JvmField
        val instance: Lazy<AppHolder> = lazy { AppHolder() }
    }
}

// The repository's calls name the coroutines with a leftover continuation argument (unused); each runs the news
// cache's own: read the cached config, download it, write it back.
fun ReadHistoryCoroutine(api: AppHolder, navId: String, unused: Continuation<*>?): suspend CoroutineScope.() -> String? =
    { readHistory(api.cache, navId) }

fun TtConfigCoroutine(api: AppHolder, navId: String, unused: Continuation<*>?): suspend CoroutineScope.() -> String? =
    { TtConfigCoroutine(api.cache, navId)() }

fun WriteHistoryCoroutine(content: String, api: AppHolder, navId: String, unused: Continuation<*>?): suspend CoroutineScope.() -> Boolean =
    { WriteHistoryCoroutine(content, api.cache, navId)() }
