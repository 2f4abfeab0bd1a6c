/*
 * Forwards every activity lifecycle event to each registered callback in the order they were
 * added. Callers get the single lazily built instance through the companion and add listeners with
 * registerCallback. Each override passes its arguments on unchanged.
 */
package app.lifecycle

import text.decode.StringDecoder
import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {
    /**
     * Keeps insertion order and does not filter duplicates, so a callback added twice is called
     * twice per event.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A callback must not call registerCallback while this loop runs, because the list cannot
        // be changed during forEach.
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    companion object {
        /**
         * Built on first read of instance; the default lazy mode is synchronized, so threads that
         * race on that first read get the same object.
         */
        private val instanceLazy: Lazy<ActivityLifecycleDispatcher> = lazy {
            ActivityLifecycleDispatcher()
        }

        /**
         * Runs once, when the companion object is first initialized, and its result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 113)
        }

        val instance: ActivityLifecycleDispatcher
            get() = instanceLazy.value
    }
}
