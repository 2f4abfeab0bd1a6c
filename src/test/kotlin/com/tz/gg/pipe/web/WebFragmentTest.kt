/*
 * Drives the web page fragment under Robolectric. A route request is stored in Preferences, the
 * page is built through ARouter and attached to a bare activity, and then the WebView's shadow is
 * checked three times: for the loaded URL, for a back press going back in the web view, and for
 * teardown when the fragment is detached.
 */
package com.tz.gg.pipe.web

import androidx.appcompat.app.AppCompatActivity
import app.base.BaseComponent
import app.download.web.Router
import app.launch2.registerRoutes
import app.storage4.Preferences
import com.alibaba.android.arouter.launcher.ARouter
import lib.pipe.web.module.databinding.PiLayoutWebBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    @Test
    fun theWebPageLoadsItsUrlAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        registerRoutes()
        ARouter.init(app)
        // The opener hands the request over under the key the page reads (its placeholder here).
        Preferences.instance.put(StringDecoder.decode(byteArrayOf(), 115), Router.RouteRequest("https://example.com/a", "A"))

        // The page is found by its route, so registerRoutes and ARouter.init above must run first;
        // the cast throws if the route yields another type.
        val page = ARouter.getInstance().build("/pipe/sense/web").navigation() as WebFragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the page at once, so its view and binding exist for the lines that
        // follow.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val webView = (page.binding as PiLayoutWebBinding).webView
        val shadow = shadowOf(webView)
        assertEquals("https://example.com/a", shadow.lastLoadedUrl)

        // Once the shadow reports history, a back press should call goBack once and leave the host
        // activity running rather than finishing it.
        shadow.setCanGoBack(true)
        host.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(host.isFinishing)

        // Its view let go of while the page is kept (as on a back stack): the web view is destroyed, the binding dropped.
        host.supportFragmentManager.beginTransaction().detach(page).commitNow()
        assertTrue(shadow.wasDestroyCalled())
        assertNull(page.dataBinding)
    }
}
