package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cache.support.ForegroundObserver
import java.lang.ref.WeakReference

/**
 * The app's registered activity tracker: it keeps the last resumed activity ([activityRef]) and feeds the app's
 * activity lists and foreground state ([app.db.dao.ActivityTracker]), whose changes go to [ForegroundObserver].
 */
class ActivityTracker(
    private val delegate: Application.ActivityLifecycleCallbacks = app.db.dao.ActivityTracker.instance.value.ActivityCallbacks()
) : Application.ActivityLifecycleCallbacks by delegate {

    val activityRef: WeakReference<Activity>?
        get() = lastActivity

    init {
        current = this
        app.db.dao.ActivityTracker.instance.value.foregroundState.observeForever(ForegroundObserver)
    }

    override fun onActivityResumed(activity: Activity) {
        lastActivity = WeakReference(activity)
        delegate.onActivityResumed(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (lastActivity?.get() === activity) lastActivity = null
        delegate.onActivityDestroyed(activity)
    }

    companion object {
        @Volatile
        private var lastActivity: WeakReference<Activity>? = null

        /** The tracker last made (the registered one); a plain one before any. */
        @Volatile
        var current: ActivityTracker? = null
    }
}
