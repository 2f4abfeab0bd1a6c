/*
 * Checks the deep-link path from start to end. A view intent with a link whose path is "/page"
 * should make DeepLinkActivity finish and start FullscreenContainerActivity. That container should
 * then show, in android.R.id.content, the very fragment stored in Preferences. The setup order
 * matters: the app component, routes and ARouter first, then the link-path entry and the stored
 * fragment, all before the link activity is built.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.base.BaseComponent
import app.fullscreen.FullscreenContainerActivity
import app.cache.store.StringStore
import app.launch2.registerRoutes
import app.storage4.Preferences
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An empty fragment, so the test can check by identity that the container shows the stored
 * instance.
 */
class PageFragment : Fragment()

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    @Test
    fun aLinkOpensThePageContainerWithItsPage() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        registerRoutes()
        ARouter.init(app)
        // At start the init modules fill the link-path table from hidden keys; the test fills the entry it uses.
        StringStore.instance.putEntry("/page", "/app/page/fullscreen/container")
        val page = PageFragment()
        // The instance is assigned before the put, since the put goes through it; the container is
        // expected to read the fragment back under the same "Contain:Fragment" key.
        Preferences.instance = Preferences(app)
        Preferences.instance!!.put("Contain:Fragment", page)

        // The link's path "/page" is the entry filled above, which maps to the fullscreen
        // container route.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("uuctsbanana://link/page"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        assertTrue(deepLink.isFinishing)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FullscreenContainerActivity::class.java.name, started.component!!.className)

        // The container is built from the intent that the link activity started, so it gets
        // whatever extras that activity put there.
        val container = Robolectric.buildActivity(FullscreenContainerActivity::class.java, started).setup().get()
        val shown = container.supportFragmentManager.findFragmentById(android.R.id.content)
        // assertSame rather than equality: the container must show the stored object itself, not a
        // new fragment of the same class.
        assertSame(page, shown)
        assertTrue(page.isResumed)
    }
}
