/*
 * Holds shared feed plumbing in a singleton: a lazily built Retrofit service, a lazily opened disk
 * key-value store, a ten-minute cache for channel lists, and a queue of fetched feed lists. The
 * first access to FeedContract runs the initializer. It subscribes to FeedSource on an io thread,
 * logs errors and the size of each non-empty list, and appends those lists to pendingLists under
 * its own lock. Callers reach the network service only through api(), which builds it on first
 * use.
 */
package app.di.providers

import text.decode.StringDecoder
import android.app.Application
import app.cache.support.DebugCache
import app.cache.support.AppProxy
import app.di.logging.LogProvider
import app.base.BaseComponent.baseAppComponent
import base.util.cache.TimedCache
import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FeedContract {

    // Lazy-initialized Retrofit API holder
    val apiLazy = lazy {
        // The client gets ten-second call and write timeouts, and logs full bodies only when
        // DebugCache reports its marker.
        OkHttpClient.Builder().apply {
            callTimeout(10, TimeUnit.SECONDS); writeTimeout(10, TimeUnit.SECONDS)
            if (DebugCache.isMarkerPresent()) addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY })
        }.run {
            // The base URL comes from bytes, processed from the end backwards, each XORed with its
            // predecessor. The first byte is then XORed with a constant, and the result is decoded
            // as UTF-8.
            val hostBytes = byteArrayOf()
            for (i in 25 downTo 1) {
                hostBytes[i] = (hostBytes[i].toInt() xor hostBytes[i - 1].toInt()).toByte()
            }
            hostBytes[0] = (220 xor hostBytes[0].toInt()).toByte()
            val hostUrl = String(hostBytes, Charsets.UTF_8)
            // build() here is the OkHttpClient.Builder receiver of run, so the configured client
            // backs the AdItemBinding service Retrofit creates.
            Retrofit.Builder()
                .baseUrl(hostUrl)
                .addCallAdapterFactory(oO0ooOO.oOO0o00O.oOO0o00O.oOO0o00O.o0oo00OO.oOO0o00O(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(build())
                .build()
                .create(AdItemBinding::class.java)
        }
    }

    /**
     * Filled from the io-thread subscription below; each add locks on the list itself.
     */
    val pendingLists = LinkedList<List<Feed>>()

    /**
     * Opened only on first access, using the Application from baseAppComponent, which must be
     * available by then.
     */
    val diskKvLazy = lazy {
        val application: Application = baseAppComponent.application()
        DefaultDiskKvFactory(application).kv
    }

    // Loads feed lists in the background and queues the non-empty ones
    init {
        AtomicReference<Any>()
        // pendingLists is declared above this block, so it exists before any emission; label and
        // timedCache are assigned only after this block finishes.
        val observable = Observable.create(FeedSource).subscribeOn(Schedulers.io())
        observable.subscribeBy(
            onError = { e ->
                val logger = LogProvider.logger()
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (109 xor bytes[0].toInt()).toByte()
                logger.log(
                    StringBuilder().append(String(bytes, Charsets.UTF_8))
                        .append(StringDecoder.decode(byteArrayOf(), 115))
                        .append(e.message).append(']').toString()
                )
            },
            onNext = { list ->
                if (list.isNotEmpty()) {
                    val logger = LogProvider.logger()
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (109 xor bytes[0].toInt()).toByte()
                    logger.log(
                        StringBuilder().append(String(bytes, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 172))
                            .append(list.size).append(']').toString()
                    )
                    // Empty lists are dropped before this point, so only non-empty lists reach the
                    // queue.
                    synchronized(pendingLists) {
                        pendingLists.add(list)
                    }
                }
            }
        )
    }

    /**
     * Built with the same backward XOR chain as the log prefixes, using its own first-byte
     * constant.
     */
    val label: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (198 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    // Short-lived cache for list data
    val timedCache = TimedCache<List<ChannelInfo>>(TimeUnit.MINUTES.toMillis(10))

    interface Api {
        fun fetchPage(pageSize: Int, channel: Int): Observable<List<Feed>>
        fun fetchList(): Observable<List<ChannelInfo>>
    }

    /**
     * Returns AppProxy's channel value, with null mapped to an empty string.
     */
    fun getDeviceId(): String = AppProxy.getChannel() ?: ""

    fun getChannel(): String {
        // Returns AppProxy's app token unchanged.
        return AppProxy.getAppToken()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one service
     * instance.
     */
    fun api(): AdItemBinding = apiLazy.value
}
