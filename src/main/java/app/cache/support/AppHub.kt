package app.cache.support

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.image.log.Logger as LogUtil
import app.lifecycle2.ActivityTracker
import core.app.base.monitor.task.LifecycleEventHandler
import java.util.concurrent.atomic.AtomicBoolean

/** The app's hub for the out-of-app scenes: the activity tracker, the foreground state and the scene engine's start. */
object AppHub {

    private val launched = AtomicBoolean(false)

    private val logger: LogUtil.AdLogger = LogUtil.getLogger("AppHub")

    @JvmField
    val foregroundState = ForegroundState()

    fun logger(): LogUtil.AdLogger = logger

    fun activityTracker(): ActivityTracker = ActivityTracker.current ?: ActivityTracker()

    /** Starts the out-of-app scene engine, once a process. */
    fun launchOnce() {
        if (launched.compareAndSet(false, true)) {
            LifecycleEventHandler.getInstance().start()
        }
    }

    /** The app's foreground state as its observers see it ([ForegroundObserver] keeps it). */
    class ForegroundState {
        var listeners: MutableLiveData<Boolean>? = null

        // The state last handed on
        var excludeFlag = false

        /** A change of the foreground state with the last activity: leaving the app checks the scenes again. */
        fun apply(activity: Activity, foreground: Boolean) {
            logger.debug("foreground $foreground ${activity.javaClass.simpleName}")
            if (!foreground) {
                LifecycleEventHandler.getInstance().refresh()
            }
        }
    }
}
