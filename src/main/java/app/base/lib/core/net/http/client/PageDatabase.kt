package app.base.lib.core.net.http.client

import app.util.time.JsonParser
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest

/** A small HTTP client: a GET whose body a [JsonParser] turns into its type. */
class PageDatabase private constructor() {
    private val client = OkHttpClient()

    fun get(url: String): Request = Request(url)

    fun withBaseUrl(baseUrl: String): Request = Request(baseUrl)

    inner class Request(private val url: String) {
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> execute(parser: JsonParser<T, *>): Observable<T> = Observable.fromCallable {
            val body = client.newCall(HttpRequest.Builder().url(url).build()).execute().use { it.body?.string() }
            parser.apply(body) as T
        }

        /** GETs [path] under this base address off the main thread; the body text, empty if none. */
        fun fetch(path: String): Observable<String> = Observable.fromCallable {
            client.newCall(HttpRequest.Builder().url(url + path).build()).execute().use { it.body?.string() ?: "" }
        }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    companion object {
        private val shared by lazy { PageDatabase() }

        fun getInstance(): PageDatabase = shared
    }
}
