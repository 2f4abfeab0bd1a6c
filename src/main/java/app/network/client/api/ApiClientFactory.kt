/*
 * Builds Retrofit service proxies, each backed by a newly configured OkHttp client. All clients
 * made here share one lazily created Dispatcher, so they share its thread pool and request limits.
 * Each client gets a disk cache under the app cache directory, a header interceptor, timeouts,
 * connection retry and a logging interceptor. The caller's configurator runs last, before build,
 * so it can change any of these defaults. Responses are parsed with Gson, and calls are adapted
 * through CallAdapterFactory.
 */
package app.network.client.api

import text.decode.StringDecoder
import android.os.Build
import app.network.client.api.adapter.CallAdapterFactory
import app.storage4.AppContext
import app.download.model2.ValueConsumer
import core.boot.config.common.runtime.BuildConfig
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {
    /**
     * Created on the first createService call and reused by every client after that; Kotlin's
     * default lazy is synchronized, so concurrent first calls still get one instance.
     */
    private val d: Lazy<Dispatcher> = lazy {
        return@lazy Dispatcher()
    }
    /**
     * s is the Retrofit base URL, and Retrofit's baseUrl rejects a URL whose path does not end in
     * '/'; c must be an interface for Retrofit's create.
     */
    fun <T> createService(s: String, c: Class<T>, configurator: ValueConsumer<OkHttpClient.Builder>?): T {
        val cache = File(AppContext.context.cacheDir, StringDecoder.decode(byteArrayOf(), 246))
        val builder = OkHttpClient.Builder()
        builder.dispatcher(d.value)
        // Always connect directly, ignoring any system proxy
        builder.proxySelector(object : ProxySelector() {
            override fun select(uri: URI?): List<Proxy?> {
                return listOf(Proxy.NO_PROXY)
            }
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
        builder.cache(Cache(cache, 10 * 1024 * 1024L))
        builder.addInterceptor(HeaderInterceptor("${StringDecoder.decode(byteArrayOf(), 131)}${Build.VERSION.SDK_INT};"))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // 5 * 60 = 300 seconds for both writes and reads, against 10 seconds to connect.
        builder.writeTimeout(5 * 60, TimeUnit.SECONDS)
        builder.readTimeout(5 * 60, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true);
        val logger = HttpLoggingInterceptor(HttpLogger())
        // BODY logs headers and full bodies in debug builds, and NONE logs nothing.
        logger.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logger)
        // A null configurator keeps the defaults above.
        configurator?.accept(builder)
        val client = builder.build()
        val retrofit = Retrofit.Builder().client(client).baseUrl(s)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory(null))
            .build()
        return retrofit.create(c)
    }

    /**
     * An empty userAgent sends the request unchanged; otherwise header() replaces any existing
     * value of that header.
     */
    class HeaderInterceptor(val userAgent: String) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original: Request = chain.request()
            return if (userAgent.isNotEmpty()) {
                val requestBuilder = original.newBuilder()
                    .header(StringDecoder.decode(byteArrayOf(), 107), userAgent)
                    .method(original.method, original.body)
                chain.proceed(requestBuilder.build())
            } else {
                chain.proceed(original)
            }
        }

    }

}
