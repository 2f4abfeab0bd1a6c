/*
 * Runs the about page's feedback task and checks the route request it leaves with RouterHelper.
 * The request's URL is a decoded prefix plus the URL-safe Base64 of a query built from three
 * stored ids, and its title is a decoded string. The task runs under a temporary
 * uncaught-exception handler on the current thread, which captures the HandlerException from
 * ARouter. The original handler is put back in finally. The startup detector's connect-check flag
 * must end up false.
 */
package app.about.feed

import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.base.common.core.route.bus.RouterHelper
import app.base.common.startup.detect.core.StartupDetector
import app.download.web.Router
import app.launch2.registerRoutes
import app.storage4.Preferences
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.ui.about.AboutFragment
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class OpenFeedTaskTest {

    // The about page's feedback task: it joins the app's ids into the query, hands the feedback page its address (the
    // query as URL-safe Base64) and opens it; the page's route path is hidden, so ARouter refuses it as no path.
    @Test
    fun theFeedbackTaskHandsItsAddressOnAndEndsOnTheHiddenRoute() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        registerRoutes()
        ARouter.init(app)
        // The values 42, tk and dv reappear verbatim in the expected query below.
        Preferences.putString("app_proxy_app_id", "42")
        Preferences.putString("app_proxy_app_token", "tk")
        Preferences.putString("app_proxy_device_token", "dv")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val about = AboutFragment()
        // commitNow attaches the fragment synchronously, so the task is given an added fragment
        // with a host activity.
        host.supportFragmentManager.beginTransaction().add(about, null).commitNow()

        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        var error: Throwable? = null
        // Keeps the delivered error for the assert instead of letting it fail the test.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> error = e }
        try {
            OpenFeedTask(about).run()
        } finally {
            thread.uncaughtExceptionHandler = before
        }

        assertFalse(StartupDetector.getStartHelper().interceptConnectCheck)
        val d = { key: Int -> StringDecoder.decode(byteArrayOf(), key) }
        // Three key=value pairs joined by d(66): d(234) with 42, d(13) with tk, then d(93) with
        // dv.
        val query = "${d(234)}=42${d(66)}${d(13)}=tk${d(66)}${d(93)}=dv"
        // Reads the request stored under the decoded key d(112).
        val request = RouterHelper.instance!!.take(d(112)) as Router.RouteRequest
        // toByteArray uses UTF-8, and okio encodes those bytes as URL-safe Base64 after the prefix
        // d(98).
        assertEquals(d(98) + query.toByteArray().toByteString().base64Url(), request.url)
        assertEquals(d(225), request.title)
        assertTrue(error is HandlerException)
    }
}
