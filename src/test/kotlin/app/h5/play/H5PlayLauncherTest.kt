package app.h5.play

import android.webkit.WebView
import android.widget.FrameLayout
import app.base.BaseComponent
import app.launch2.registerRoutes
import app.tallara.TallaRaActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.h5.H5Play
import game.app.main.webdraw.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class H5PlayLauncherTest {

    // The H5 game opens by its route /h5/play: the launcher starts the game page, whose game SDK (a stand-in with no game
    // config served) puts its web view in the page's container and loads the address it has: a blank page.
    @Test
    fun theRouteOpensTheGamePageWhoseWebViewLoadsTheGameAddress() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        registerRoutes()
        ARouter.init(app)

        val play = ARouter.getInstance().build("/h5/play").navigation() as H5Play
        assertTrue(play.canPlay(app))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TallaRaActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(TallaRaActivity::class.java, started).setup().get()
        val webView = page.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)
    }
}
