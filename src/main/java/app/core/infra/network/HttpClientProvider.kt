package app.core.infra.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/** HTTP clients for the config server: with [useCookies] they keep the server's cookies (in memory, per host). */
object HttpClientProvider {

    private val cookies = HashMap<String, List<Cookie>>()

    private val cookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            synchronized(this@HttpClientProvider) {
                val kept = this@HttpClientProvider.cookies[url.host].orEmpty().filterNot { old ->
                    cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path }
                }
                this@HttpClientProvider.cookies[url.host] = kept + cookies
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> =
            synchronized(this@HttpClientProvider) { cookies[url.host] ?: emptyList() }
    }

    /** A client; [clearCookies] first drops the cookies kept so far. */
    fun newBuilder(useCookies: Boolean, clearCookies: Boolean): OkHttpClient {
        if (clearCookies) synchronized(this) { cookies.clear() }
        val builder = OkHttpClient.Builder()
        if (useCookies) builder.cookieJar(cookieJar)
        return builder.build()
    }
}
