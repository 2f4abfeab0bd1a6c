package base.core.kit.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells its [callbacks] when the app comes to the foreground (its first started Activity) and when it goes to the
 * background (its last started Activity stopped). Registered once with the Application ([started] guards that).
 */
class AppLifecycle private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    interface ForegroundCallback {
        fun onForeground()

        fun onBackground()
    }

    val started = AtomicBoolean(false)

    val callbacks = CopyOnWriteArrayList<ForegroundCallback>()

    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) callbacks.forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0 && --startedCount == 0) callbacks.forEach { it.onBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onTrimMemory(level: Int) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}

    object Holder {
        @JvmField
        val INSTANCE = AppLifecycle()
    }
}
