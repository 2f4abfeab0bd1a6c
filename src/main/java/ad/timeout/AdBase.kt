/*
 * Base ad callback that records each lifecycle event in its own AtomicBoolean, so threads can set
 * and test flags without locks, and keeps its creation time for age reporting. postStatus runs a
 * BitmapFileSaver task at once when called on the main thread and otherwise posts it, wrapped in a
 * JsonResponseConsumer, to the main looper.
 */
package ad.timeout

import android.os.Handler
import android.os.Looper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicBoolean
import text.decode.StringDecoder

/**
 * 封装一层广告回调
 */
abstract class AdBase : TimeoutCallback() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 238)
        }
    }

    /**
     * Bound to the main looper when the ad is built, so anything posted through it is queued on
     * the main thread, whichever thread called postStatus.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 广告创建时间
     */
    val createdAt: Long = System.currentTimeMillis()


    /**
     * 广告加载成功回调时为true
     */
    val loaded: AtomicBoolean = AtomicBoolean(false)

    /**
     * 广告加载失败
     */
    val failed: AtomicBoolean = AtomicBoolean(false)


    /**
     * show回调
     */
    val shown: AtomicBoolean = AtomicBoolean(false)

    /**
     * 关闭广告回调
     */
    val closed: AtomicBoolean = AtomicBoolean(false)

    /**
     * 广告被点击
     */
    var clicked: AtomicBoolean = AtomicBoolean(false)

    /**
     * 激励回调
     */
    var rewarded: AtomicBoolean = AtomicBoolean(false)

    /**
     * 统计状态上报是否完成
     */
    var reported: AtomicBoolean = AtomicBoolean(false)

    /**
     * 广告已经被释放
     */
    var released: AtomicBoolean = AtomicBoolean(false)

    /**
     * 页面销毁
     */
    var destroyed: AtomicBoolean = AtomicBoolean(false)


    private var status: AdStatus = AdStatus.NORMAL

    /**
     * 状态有变化时被回调
     */
    open fun onStatusChanged(status: AdStatus, message: String) {
    }

    fun postStatus(status: AdStatus, message: String = "") {
        val task = BitmapFileSaver(status, this, message)
        // On the main thread the task runs before postStatus returns; from any other thread it
        // runs later, after messages already queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.accept(true)
        } else {
            mainHandler.post(JsonResponseConsumer(task))
        }
    }

    /**
     * Wall-clock age since construction: an ad created at 1000 and read at 1500 gives 500.
     */
    fun elapsedMillis(): Long = System.currentTimeMillis() - createdAt

    // The load state and status posts under the names the SDK load callback uses
    val isLoaded: AtomicBoolean get() = loaded

    /**
     * Both wrappers go through postStatus; the one-argument form sends an empty message.
     */
    fun updateStatus(status: AdStatus) = postStatus(status)

    fun updateStatusWithMessage(status: AdStatus, message: String) = postStatus(status, message)

    /** The ad's age, for the logs. */
    open fun describe(): String = "${elapsedMillis()}ms"

}
