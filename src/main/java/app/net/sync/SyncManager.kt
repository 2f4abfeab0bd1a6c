/*
 * Gates and records a sync: performSync runs only when forced, or when a current item state and a
 * non-negative last refresh time both exist. A successful run stores the current time, fires the
 * pending completion callback once and cancels the pending job. Callers set the callback and job
 * beforehand through completionCallback/syncJob or the aliases callback and job. computeRetryDelay
 * picks a wait from the network state and a stored long value.
 */
package app.net.sync

import ads.banner.ConfigBuilder
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.config.device.SessionManager
import app.download.model2.ValueConsumer
import app.storage2.KeyValueStore
import app.util2.DebugLog
import app.base.BaseComponent
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as EncodedTextDecoder
import kotlinx.coroutines.Job
import text.decode.StringDecoder

/**
 * The private constructor leaves the companion's instance as the only way to get an object.
 */
class SyncManager private constructor() {

    // 异步回调
    var completionCallback: ValueConsumer<Boolean>? = null

    // 同步任务
    var syncJob: Job? = null

    /**
     * 同步执行
     */
    fun performSync(reason: String, forceSync: Boolean = false): Boolean {

        val tag = EncodedTextDecoder.decode(byteArrayOf(), 166)
        val builder = StringBuilder()
        StringDecryptor.appendDecoded(byteArrayOf(), 36, builder, reason)
        DebugLog.logWarning(
            tag,
            builder.append(EncodedTextDecoder.decode(byteArrayOf(), 179)).append(forceSync).toString()
        )

        // 时间检测
        var shouldProceed = forceSync
        // Without force, both checks below must pass; e.g. a non-null current state with
        // lastRefresh = -1 ends at shouldProceed = false, and the method returns false.
        if (!forceSync) {
            val currentTime = ConfigBuilder.instance.currentItemState.value

            if (currentTime == null) {
                DebugLog.logWarning(
                    EncodedTextDecoder.decode(byteArrayOf(), 127),
                    EncodedTextDecoder.decode(byteArrayOf(), 93)
                )
                shouldProceed = false
            } else {
                val lastRefresh =
                    SessionManager.instance.lastRefreshTime.value
                if (lastRefresh == null || lastRefresh < 0) {
                    DebugLog.logWarning(
                        EncodedTextDecoder.decode(byteArrayOf(), 240),
                        EncodedTextDecoder.decode(byteArrayOf(), 192) + lastRefresh +
                                EncodedTextDecoder.decode(byteArrayOf(), 240)
                    )
                    shouldProceed = false
                } else {
                    shouldProceed = true
                }
            }
        }

        // A false return leaves the stored time, the callback and the job untouched.
        if(!shouldProceed){
            return false
        }

        DebugLog.logWarning(
            EncodedTextDecoder.decode(byteArrayOf(), 224),
            StringDecoder.decode(byteArrayOf(), 187)
        )

        // 保存同步时间
        KeyValueStore.instance
            .kv.encode(StringDecoder.decode(byteArrayOf(), 190), System.currentTimeMillis())

        // 执行完成回调
        completionCallback?.accept(true)
        // Cleared after accept so a later successful sync does not call the same consumer again.
        completionCallback = null

        // 取消syncJob
        syncJob?.cancel()
        syncJob = null

        return true
    }

    /**
     * 延迟时间
     */
    fun computeRetryDelay(): Long {
        val context   = BaseComponent.baseAppComponent.context()

        var hasNetwork = false

        try {
            val cm        = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android Q on, only cellular, Wi-Fi or Ethernet transports on the active network
            // count as connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cm.activeNetwork?.let { network ->
                    cm.getNetworkCapabilities(network)?.let { nc ->
                        hasNetwork = nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)     ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo?.let { info ->
                    hasNetwork = info.isConnected
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // No detected network, including any exception while checking, gives 0. Otherwise a stored
        // value below 1000 (0 when absent) gives 10_000, so 500 gives 10_000 and 1500 gives 3_000.
        if (!hasNetwork) return 0L

        val accumulated = KeyValueStore.instance.kv.decodeLong(EncodedTextDecoder.decode(byteArrayOf(), 131), 0L)

        return if (accumulated < 1_000L) 10_000L else 3_000L
    }


    /** The callback of the pending sync, as the start's task hands it in ([completionCallback]). */
    var callback: ValueConsumer<in Boolean>?
        get() = completionCallback
        set(value) {
            // Wraps the consumer in a new ValueConsumer<Boolean>, so the getter returns that
            // wrapper rather than the object that was set; null clears the callback.
            completionCallback = value?.let { consumer -> ValueConsumer<Boolean> { consumer.accept(it) } }
        }

    /** The sync job, as the start's task names it ([syncJob]). */
    var job: Job?
        get() = syncJob
        set(value) {
            syncJob = value
        }

    /** A start flag from the app's key-value store (where the sync keeps its time). */
    fun getFlag(key: String, default: Boolean): Boolean = KeyValueStore.instance.kv.decodeBool(key, default)

    // --- companion object（单例） ---
    companion object SyncManagerCompanion {
        // Created on first access; Kotlin's default lazy is synchronized, so concurrent first
        // calls share one instance.
        val instance: SyncManager by lazy { SyncManager() }

        // Runs once when the companion is initialized; the decoded value is discarded.
        init {
            // 预先解码字符串，结果不使用
            EncodedTextDecoder.decode(byteArrayOf(), 127)
        }
    }

}
