/*
 * Uses activity lifecycle callbacks to decide whether to show an ad when the app returns to the
 * foreground. A stop arms the flag when the app is no longer in the foreground and records the
 * time. The next resume checks the flag and the elapsed time, may launch the ad with
 * AdStatusConsumer as its result handler, and then clears the flag.
 */
package app.battery

import text.decode.StringDecoder
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.AdLauncher
import app.util2.DebugLog
import app.util2.ProcessUtils
import app.progress.scope.ScopeUtil as LazyFactory
import ui.dialog.binding.DialogMarker

class ForegroundAdObserver : Application.ActivityLifecycleCallbacks {

    @JvmField
    var shouldShowAd: Boolean = false
    @JvmField
    var lastStoppedTime = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // An ad is shown only when the app comes back after more than 20 seconds in the background
        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 87),
            StringDecoder.decode(byteArrayOf(), 26) + shouldShowAd +
                StringDecoder.decode(byteArrayOf(), 225) +
                (System.currentTimeMillis() - lastStoppedTime)
        )
        // Example: stopped at t=0 and resumed at t=25000 ms gives 25000 > 20000, so the ad is
        // considered; at exactly 20000 ms it is not.
        if (shouldShowAd && (System.currentTimeMillis() - lastStoppedTime > 20 * 1000)) {
            // Only an activity that is both a FragmentActivity and a DialogMarker hosts the ad;
            // any other activity still clears the flag below.
            if (activity is FragmentActivity && activity is DialogMarker) {
                showAd(activity)
            }
        }
        // Cleared on every resume, so a return that is too early does not leave the flag set for a
        // later resume.
        shouldShowAd = false
    }

    fun showAd(activity: FragmentActivity) {
        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 10),
            StringDecoder.decode(byteArrayOf(), 171)
        )
        AdLauncher.launchAdForUrl(
            activity,
            StringDecoder.decode(byteArrayOf(), 86),
            AdStatusConsumer,
        )
    }


    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // While the flag is already set, later stops keep the first stopped time instead of
        // resetting it.
        if (!shouldShowAd) {
            shouldShowAd = !ProcessUtils.isAppForeground()
            lastStoppedTime = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        @JvmField
        val observerLazy = LazyFactory.create { ForegroundAdObserver() }

        init {
            StringDecoder.decode(byteArrayOf(), 34)
        }
    }
}
