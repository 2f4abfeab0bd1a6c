package ad.timeout

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/** An ad task's status reporting: each status goes to onStatusChanged on the main thread; a timeout reports an error. */
abstract class BaseAdReporter : AdBase() {

    /** True once a ready (cached) ad is attached: its show failures are not reported. */
    val cachedAd = AtomicBoolean(false)

    private var lastStatus = AdStatus.NORMAL

    override fun describe(): String = "$lastStatus, ${elapsedMillis()}ms"

    fun reportStatus(status: AdStatus) = notifyResult(status, "")

    fun notifyResult(status: AdStatus, message: String) {
        if (released.get()) return
        lastStatus = status
        postStatus(status, message)
    }

    open fun reportError() {
    }

    /** An ad is attached: the load is over. */
    fun resetState() {
        cancelTimer()
        loaded.set(true)
        cachedAd.set(true)
    }

    open fun release2() {
        cancelTimer()
        released.set(true)
    }

    override fun onTimeout() = reportError()
}
