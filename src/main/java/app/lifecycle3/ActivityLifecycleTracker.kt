/*
 * Counts started activities through the application's lifecycle callbacks. When that count falls
 * to zero, it marks the app as in the background and, if both the device flag and
 * finishOnBackground are true, finishes the tracked activities. Created activities sit in a weak
 * map keyed by Activity and are removed on destroy, so finishActivities sees only activities not
 * yet destroyed or collected. Resuming any activity clears the background mark, so the next drop
 * to zero can trigger again.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import app.base.framework.core.ui.FeedItemHolder
import app.image.log.Logger as LogUtil
import app.device.brand.check.DeviceBrandChecker
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import java.util.WeakHashMap

/**
 * 跟踪 Activity 生命周期；应用进入后台时，按开关结束仍存活的 Activity。
 */
internal class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    // 已启动 Activity 计数：为 0 时认为进入后台
    var startedActivityCount: Int = 0
    // 记录当前是否在后台
    var inBackground: Boolean = false

    /**
     * Unregistering first means repeated calls leave one registration, so each lifecycle event
     * changes the count once.
     */
    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * With t true, FeedItemHolder activities are spared; activities that are IBase but not IOutApp
     * are always kept; every other tracked activity is finished with no exit animation.
     */
    fun finishActivities(t: Boolean) {
        val set = activityNames.keys
        LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 0xf2))
            .debug(ByteStringDecoder.decode(byteArrayOf(), 0xec) + set.size)
        //判断其有没有存在
        if (set.isEmpty()) {
            return
        }
        // A snapshot is iterated because destroy callbacks remove keys and the weak map can drop
        // entries on its own.
        val copy = set.toList()
        for (a in copy) {
            if (t && a is FeedItemHolder) {
                LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 0x9a))
                    .debug(ByteStringDecoder.decode(byteArrayOf(), 0x3f) + a)
                continue
            }
            if (a is IBase && a !is IOutApp) {
                continue
            }
            LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 0x3e))
                .info(ByteStringDecoder.decode(byteArrayOf(), 0xf6) + a.javaClass.name)
            a.finish()
            a.overridePendingTransition(0, 0)
        }
        // When called from onActivityStopped this sleep runs on the main thread, blocking it for
        // 500 ms after the finish calls.
        if (DeviceBrandChecker.needsFinishDelay()) {
            LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 0x74))
                .debug(StringDecoder.decode(byteArrayOf(), 0xc1))
            try {
                Thread.sleep(500)
            } catch (_: InterruptedException) {
            }
        }
    }

    /**
     * Read once, on the first background transition, then cached for the process lifetime; only
     * finishOnBackground can change behaviour afterwards.
     */
    private val enabledFlag = lazy {
        DeviceBrandChecker.isFinishOnBackgroundEnabled()
    }

    /** 为 false 时进入后台不结束 Activity */
    @Volatile
    var finishOnBackground = true

    /**
     * Weak keys let activities that never reach onActivityDestroyed still be collected; only the
     * keys are read here.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 记录 Activity 类名
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            // 回到前台 → 清除后台标记
            inBackground = false
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--

        // 所有 Activity 都停止 → 认为进入后台
        if (!inBackground && startedActivityCount == 0) {
            inBackground = true
            LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 0xa8))
                .debug(ByteStringDecoder.decode(byteArrayOf(), 0x20))
            LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 0x69))
                .debug(ByteStringDecoder.decode(byteArrayOf(), 0xca) + enabledFlag.value + StringDecoder.decode(byteArrayOf(), 0x7f) + finishOnBackground)
            if (enabledFlag.value && finishOnBackground) {
                finishActivities(true)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        //移除状态
        activityNames.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent callers get the same instance.
         */
        fun getInstance(): ActivityLifecycleTracker = instanceLazy.value

        private val instanceLazy = lazy { ActivityLifecycleTracker() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 0x03)
        }
    }
}
