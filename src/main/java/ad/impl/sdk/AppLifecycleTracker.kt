/*
 * Tracks whether any activity of the app is visible by counting started activities, and starts ad
 * config preloading the first time a resumed activity is a Marker. Register the instance as the
 * application's activity lifecycle callbacks so the counter sees every start and stop. The public
 * foreground flag lets callers read the current state.
 */
package ad.impl.sdk

import text.decode.StringDecoder
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.config.helper.AdConfigHelper
import app.download.model2.Marker
import app.progress.scope.ScopeUtil as CoroutineUtil
import java.util.concurrent.atomic.AtomicBoolean

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Set in onActivityResumed and never cleared here, so preloading is triggered at most once per
     * tracker.
     */
    private val appResumed = AtomicBoolean(false)
    private val started = java.util.concurrent.atomic.AtomicInteger()
    val foreground = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // When the app switches from activity A to activity B, B starts (count 2) before A stops
        // (count 1), so foreground stays true.
        foreground.set(started.incrementAndGet() > 0)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!appResumed.get() && activity is Marker) {
            appResumed.set(true)
            AdConfigHelper.instance.startPreload()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // This becomes false only when the last started activity stops and the count reaches 0.
        foreground.set(started.decrementAndGet() > 0)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        val instance: AppLifecycleTracker by CoroutineUtil.create { AppLifecycleTracker() }

        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }
}
