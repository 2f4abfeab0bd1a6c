package app.ad.embed

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ads.banner.BannerAdLoader
import app.base.BaseComponent
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

// The web page's in-page ads: the interrupt server (by its own route) hands the embed injector for its key; the page's
// script reports where its container sits, the embed adapter lays a box over that spot and the renderer asks the ad loader
// for the box's ad: the ad position is an XOR-masked empty array (a hidden string), so the renderer stops there.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class EmbedAdWebInjectorTest {

    @Test
    fun thePageScriptsContainerGetsABoxWhoseAdStopsAtItsHiddenPosition() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        registerRoutes()
        ARouter.init(app)
        BannerAdLoader.getInstance().adService = null

        val server = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        assertTrue(server.loadInterrupt("other") is WebInterruptRouter.DefaultWebAdHandler)
        val injector = server.loadInterrupt(StringDecoder.decode(byteArrayOf(), 107)) as EmbedAdWebInjector

        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val webView = WebView(page).also { page.setContentView(it) }
        injector.setUpEmbedAd(page, page, webView)
        val task = injector.jsTask
        assertNotNull(task)

        // As the page's script does once it has placed its container.
        task!!.adapter.displayNativeAd("""{"top":120,"left":0}""")
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { ShadowLooper.idleMainLooper() }

        val box = task.adapter.innerEmbedBox!!.get() as FrameLayout
        assertEquals(webView, box.parent)
        assertEquals(120 * page.resources.displayMetrics.density, box.translationY)
        assertEquals(0, box.childCount)
    }
}
