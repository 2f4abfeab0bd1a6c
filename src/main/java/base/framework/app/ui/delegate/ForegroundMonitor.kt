/*
 * Counts started Activities through the Application's lifecycle callbacks and reports foreground
 * while the count is above zero. Only the start and stop callbacks change the count, which stays 0
 * until register is called.
 */
package base.framework.app.ui.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Counts the started Activities: the app is in the foreground while one is. */
class ForegroundMonitor private constructor() : Application.ActivityLifecycleCallbacks {

    @Volatile
    var startedCount: Int = 0
        private set

    val isForeground: Boolean
        get() = startedCount > 0

    fun register(application: Application) {
        // Unregistering first keeps a repeated register from adding the callbacks twice, which
        // would count each start twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at 0 when a stop arrives for an Activity that started before
        // registration.
        if (startedCount > 0) startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val INSTANCE by lazy { ForegroundMonitor() }

        @JvmStatic
        fun getInstance(): ForegroundMonitor = INSTANCE
    }
}
