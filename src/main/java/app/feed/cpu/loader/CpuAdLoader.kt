/*
 * Loads content ads through a lazily built NativeCPUManager and routes each load outcome to the
 * request that has waited longest. Waiting requests are CpuAdObservable instances kept in pending;
 * when the SDK listener reports a list or an error, pollCallback takes the head of that queue and
 * pushes the list or a BaiduAdException to its subscriber. Outcomes are matched to requests by
 * order alone, so requests must be queued in the same order loads are started. pageNo and fontSize
 * are held here for callers and are not read by the code below.
 */
package app.feed.cpu.loader

import android.content.Context
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as BuilderCodec
import text.decode.StringDecoder as TextCodec
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import text.decode.StringDecoder as StringCipher
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import java.util.LinkedList

class CpuAdLoader(val context: Context, val placementId: String) {

    var fontSize = CpuLpFontSize.EXTRA_LARGE
    val pending = LinkedList<CpuAdObservable>()
    /**
     * The lambda refers to adListener, declared further down; this works because the lambda only
     * runs on first read of manager, after construction. Both permission flags are set before the
     * manager is handed back.
     */
    val managerLazy = lazy {
        NativeCPUManager(context, placementId, adListener).also {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    var pageNo = 1

    init {
        logger.debug(TextCodec.decode(byteArrayOf(), 93) + placementId + ")")
    }

    val manager get() = managerLazy.value

    // The manager, the page number and the waiting requests, as the content feed's source (ads.cpu.feed) names them.
    val cpuManager get() = manager

    /**
     * A plain read and write alias over pageNo, which starts at 1.
     */
    var pageIndex: Int
        get() = pageNo
        set(value) {
            pageNo = value
        }

    val pendingResults get() = pending

    /**
     * Looked up through getLogger on every access, always with the same decoded name.
     */
    val logger get() = LogUtil.getLogger(TextCodec.decode(byteArrayOf(), 203))


    val adListener = object : NativeCPUManager.CPUAdListener {
        // Builds the message from the SDK message, the code and placementId, then fails the oldest
        // waiting request; with nobody waiting it is only logged.
        override fun onAdError(message: String, code: Int) {
            val builder = StringBuilder()
            BuilderCodec.appendString(byteArrayOf(), 131, builder, message)
            BuilderCodec.appendInt(byteArrayOf(), 144, builder, code)
            val errmsg = builder.append(TextCodec.decode(byteArrayOf(), 163)).append(
                placementId
            ).toString()
            logger.error(errmsg)
            val callback = pollCallback()
            callback?.emitError(BaiduAdException(errmsg))
        }

        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            logger.info(StringCipher.decode(byteArrayOf(), 67) + list.size)
            // Both branches emit the same way: the subscriber gets onNext then onComplete, with a
            // new empty list when the SDK returns none.
            if (list.isEmpty()) {
                val callback = pollCallback()
                callback?.emitResult(emptyList())
            } else {
                val callback = pollCallback()
                callback?.emitResult(list)
            }
        }

        // These remaining callbacks only log and never touch the queue.
        override fun onVideoDownloadSuccess() {
        }

        override fun onVideoDownloadFailed() {
            logger.error(TextCodec.decode(byteArrayOf(), 144))
        }

        override fun onLpCustomEventCallBack(eventData: HashMap<String, Any>?) {
            logger.debug(TextCodec.decode(byteArrayOf(), 250))
        }

        override fun onExitLp() {
            logger.debug(TextCodec.decode(byteArrayOf(), 254))
        }

        override fun onDisLikeAdClick(code: Int, message: String?) {
            logger.debug(StringCipher.decode(byteArrayOf(), 150))
        }
    }

    // Takes the oldest waiting request, or null when none is queued.
    private fun pollCallback(): CpuAdObservable? {
        // Polling under the lock on pending keeps two callbacks from taking the same request; poll
        // gives null on an empty queue and any exception also becomes null.
        val callback = synchronized(pending) {
            try {
                pending.poll()
            } catch (e: Exception) {
                null
            }
        }
        // An outcome that arrives with no request waiting is dropped after this warning.
        if (callback == null) {
            logger.warn(TextCodec.decode(byteArrayOf(), 55))
        }
        return callback
    }

    /**
     * Keeps only the latest subscription, so subscribing twice replaces the first observer, which
     * then never gets the outcome.
     */
    class CpuAdObservable : Observable<List<IBasicCPUData>>() {

        var subscription: CpuAdSubscription? = null

        /**
         * Does nothing if no one has subscribed yet or the subscriber has disposed, so the result
         * is lost in those cases.
         */
        fun emitResult(result: List<IBasicCPUData>) {
            subscription.let { s ->
                if (s != null && !s.isDisposed) {
                    s.subscriber.onNext(result)
                    s.subscriber.onComplete()
                }
            }
        }

        fun emitError(e: Exception) {
            subscription.let { s ->
                if (s != null && !s.isDisposed) {
                    s.subscriber.onError(e)
                }
            }
        }

        /**
         * Wraps the observer in a new disposable, hands it over through onSubscribe, then stores
         * it for the emit methods.
         */
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val s = CpuAdSubscription(observer)
            observer.onSubscribe(s)
            this.subscription = s
        }

        /**
         * Disposing through MainThreadDisposable sets the flag the emit methods check; run and
         * onDispose have no work of their own.
         */
        inner class CpuAdSubscription(val subscriber: Observer<in List<IBasicCPUData>>) :
            MainThreadDisposable(), Runnable {
            override fun run() {
            }

            // Nothing to release when disposed.
            override fun onDispose() {
            }
        }
    }

    companion object {
        /** A waiting request ([CpuAdObservable]), as the content feed's source makes it. */
        @Suppress("FunctionName")
        fun PendingResult(): CpuAdObservable = CpuAdObservable()
    }
}
