/*
 * Keeps one process-wide session (AccountInfo) in LiveData, refreshes it from a record read
 * through PageDatabase, and lazily builds a Retrofit API for online config. update and
 * refreshSession both subscribe to a database record on the io scheduler. When no valid session is
 * held and the record's payload parses to a valid AccountInfo, storeSession writes it on the main
 * dispatcher and a header is removed from a new SessionClient. Otherwise headers are set or
 * scheduleRefresh is called. Reads go through the synchronized getSession and getSessionHeaders,
 * which fall back to an empty AccountInfo.
 */
package app.config.device

import androidx.lifecycle.MutableLiveData
import ads.config.codes2.AdFieldNamingStrategy
import app.net.interceptor.JsonBodyInterceptor
import app.core.data.db.PageDatabase
import app.core.infra.log.SessionClient
import app.core.infra.log.SessionClientFactory
import app.core.infra.network.HttpClientProvider
import text.decode.StringDecoder as ByteStringDecoder
import com.google.gson.Gson
import text.decode.StringDecoder
import core.reactive.SchedulerProvider
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.adapter.RxCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.json.JsonUtil

internal object AppHolder {
    
    // Built lazily, so baseUrl is read on first use.
    private val apiService: OnlineConfigApi by lazy {
        // The provider's client is rebuilt through newBuilder, so the JSON body interceptor is
        // added on top of that client's existing settings.
        val httpClient = HttpClientProvider.newBuilder(useCookies = true, clearCookies = true).newBuilder()
                .addInterceptor(JsonBodyInterceptor()).build()
        // AdFieldNamingStrategy decides the JSON field names Gson uses for request and response
        // bodies.
        val gson = Gson().newBuilder().setFieldNamingStrategy(AdFieldNamingStrategy()).create()

        // Rx calls made through this API are subscribed on Schedulers.io.
        Retrofit.Builder().baseUrl(baseUrl).addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson)).client(httpClient).build().create(OnlineConfigApi::class.java)
    }
    /**
     * update treats null and disposed alike, as no job running.
     */
    private var refreshJob: Disposable? = null

    // The config fetch (DeviceInfoCollector): its API, its running subscription, its failures and its log.
    val configApiLazy: Lazy<OnlineConfigApi> = lazy { apiService }
    var configDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    val errorTracker = ConfigErrorTracker()
    val logger: SessionClient by lazy { buildClient() }
    private val emptySession = AccountInfo()
    /**
     * 45 minutes is 2,700,000 ms; a stored record is fresh when its timestamp lies within this
     * span of now, on either side, because of abs.
     */
    private val sessionTimeoutMillis by lazy { TimeUnit.MINUTES.toMillis(45) }
    /**
     * A new value only reaches apiService if it is set before that lazy's first use.
     */
    var baseUrl: String = byteArrayOf().let { decodeChained(it, it.size - 1, 209) }
    private val sessionStore = MutableLiveData<AccountInfo>(emptySession)
    /**
     * Only storeSession stamps this, together with the session.
     */
    private val lastRefreshTime = MutableLiveData<Long>()

    init {
        // Decoded once at load; the result is not kept.
        ByteStringDecoder.decode(byteArrayOf(), 221)
    }
    
    /**
     * Each call creates a new SessionClient, and the methods below build one per header operation
     * rather than reusing logger.
     */
    fun buildClient(): SessionClient {
        return SessionClientFactory.create(StringDecoder.decode(byteArrayOf(), 157))
    }
    
    /**
     * Locks the object, the same monitor as storeSession's synchronized(this), so a read cannot
     * interleave with that paired write.
     */
    @Synchronized
    fun getSessionHeaders(): Map<String, String>? {
        return sessionStore.value?.headers
    }
    
    @Synchronized
    fun getSession(): AccountInfo {
        return sessionStore.value ?: emptySession
    }
    
    /**
     * If a job is active and force is false, this only removes a header and returns. If force is
     * true, any job is disposed and scheduleRefresh runs directly. Otherwise the stored record is
     * read, and a fresh, valid payload is stored; completion, or any other record, leads to
     * scheduleRefresh.
     */
    fun update(force: Boolean) {
        if (refreshJob == null || refreshJob!!.isDisposed) {
            
        } else {
            val client = buildClient()
            client.removeHeader(decodeChained(byteArrayOf(), 10, 113))
            if (!force) return
        }
        
        if (force) {
            refreshJob?.dispose()
            
            refreshJob = null
        }
        
        if (force) {
            scheduleRefresh()
        } else {
            val db = PageDatabase.instance().getRecord(StringDecoder.decode(byteArrayOf(), 167))
            val dataObservable = db.subscribeOn(SchedulerProvider.io)
            dataObservable.subscribeBy({ _ ->
                
            }, {
                
                scheduleRefresh()
            }, { event ->
                var fresh = abs(event.timestamp - System.currentTimeMillis()) < sessionTimeoutMillis
                val data = getSession()
                var parsed = if (fresh) {
                    
                    if (!data.isValid()) { // Only parse the stored payload when no valid session is held
                        JsonUtil.fromJson<AccountInfo?>(event.payload, AccountInfo::class.java)
                    } else {
                        null
                    }
                } else {
                    null
                }
                
                // parsed is also null when a valid session is already held, so that case still
                // reaches scheduleRefresh.
                val stored = parsed != null && parsed?.isValid() == true
                if (stored) {
                    // LiveData's value setter must run on the main thread, so the session changes
                    // after this callback has returned.
                    GlobalScope.launch(Dispatchers.Main) {
                        storeSession(parsed!!)
                    }
                    
                    buildClient().removeHeader(decodeChained(byteArrayOf(), 24, 170))
                }
                // From here on, fresh means that a session was stored.
                fresh = stored
                
                if (!fresh) {
                    scheduleRefresh()
                }
            })

        }
    }
    
    /**
     * Returns "" when there is no session, no headers or no such key.
     */
    fun getHeader(key: String): String {
        return getSessionHeaders()?.get(key) ?: ""
    }
    
    /**
     * Unlike update, this has no freshness check and no scheduleRefresh call. The error is logged,
     * and every other outcome only sets or removes a SessionClient header.
     */
    fun refreshSession() {
        buildClient().removeHeader(ByteStringDecoder.decode(byteArrayOf(), 167))
        val db = PageDatabase.instance().getRecord(StringDecoder.decode(byteArrayOf(), 13))
        val dataObservable = db.subscribeOn(SchedulerProvider.io)
        dataObservable.subscribeBy({ err ->
            buildClient().logError(err, StringDecoder.decode(byteArrayOf(), 61))
            
        }, {
            
            buildClient().setHeader(ByteStringDecoder.decode(byteArrayOf(), 196))
        }, { event ->
            val cachedSession = getSession()
            
            if (!cachedSession.isValid()) {
                val parsed = JsonUtil.fromJson<AccountInfo?>(event.payload, AccountInfo::class.java)
                
                if (parsed == null || !parsed.isValid()) {
                    buildClient().setHeader(ByteStringDecoder.decode(byteArrayOf(), 45))
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        storeSession(parsed)
                    }
                    
                    buildClient().removeHeader(StringDecoder.decode(byteArrayOf(), 0))
                }
            } else {
                buildClient().setHeader(decodeChained(byteArrayOf(), 32, 243))
                
            }
        })
    }
    
    // Starts the background refresh coroutine.
    private fun scheduleRefresh() {
        GlobalScope.launch {
        }
    }
    
    /**
     * Callers launch this on Dispatchers.Main, because it uses the LiveData value setter.
     */
    private fun storeSession(session: AccountInfo) {
        synchronized(this) {
            sessionStore.value = session
            lastRefreshTime.value = System.currentTimeMillis()
        }
    }

    // Undoes the chained XOR encoding of an embedded string, from lastIndex down to the first byte.
    private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // The loop mutates the array in place, back to front, so each byte is XORed with the
        // still-encoded byte before it. Example: [5,6,3] with lastIndex 2 and key 1 gives i=2:
        // 3^6=5, then i=1: 6^5=3, then bytes[0]=5^1=4, so the result is [4,3,5].
        for (i in lastIndex downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
