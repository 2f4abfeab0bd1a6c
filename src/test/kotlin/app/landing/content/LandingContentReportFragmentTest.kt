/*
 * Runs two scene types through the scene manager from a bare activity and follows each one into
 * the test host activity it starts. Each pass first waits on the main looper until the result
 * fragment appears. It then checks the card's title against the scene's first related id, and
 * follows a tap on the card to the next started activity and its notice.
 */
package app.landing.content

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.home.view.ScenesPresenter
import app.home.view.ViewModelFactory
import app.network.config.Notice
import app.scenes.container.landing.LandingNewsFragment
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import text.decode.StringDecoder
import ui.envelope.EnvelopeTestActivity
import java.util.concurrent.TimeUnit

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class LandingContentReportFragmentTest {

    // The Wi-Fi home's speed-up (1) and antivirus (23) cards, each through the scene host: guide page, ad step (no ad
    // config), then the result page, whose next card names another registered scene and opens it when tapped.
    @Test
    fun eachCardEndsOnItsResultPageWhichShowsAndOpensTheNextCard() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Registers 1000 blocks, 400 free and 400 available, on external storage, so storage
        // queries inside the scenes see a disk with free space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        // Only the side effect of creating the presenter is wanted here; the returned instance is
        // dropped.
        ViewModelFactory().create(ScenesPresenter::class.java)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        for (type in listOf(1, 23)) {
            assertTrue(ScenesManager.getInstance().startScene(home, type))
            // The host is built from the intent the bare activity has just started, so each type
            // gets its own fresh host.
            val host = Robolectric.buildActivity(EnvelopeTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val end = System.currentTimeMillis() + 30_000
            // Polls for up to 30 s of wall time. Each pass advances the main looper by 500 ms and
            // sleeps 20 ms, so work on other threads can post back. On timeout the loop simply
            // ends, and single() below fails the test.
            while (System.currentTimeMillis() < end &&
                host.supportFragmentManager.fragments.none { it is LandingContentReportFragment }) {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            // The report fragment is added beside the guide page, which stays first in the
            // fragment list.
            assertTrue(host.supportFragmentManager.fragments.first() is LandingNewsFragment)
            val card = host.supportFragmentManager.fragments.filterIsInstance<LandingContentReportFragment>().single()
            // Only the first related id is checked. The !! fails the test if either scene is not
            // registered.
            val next = ScenesManager.getInstance().getScene(type)!!.getRelatedIds().first()
            assertNotEquals(type, next)
            assertEquals(ScenesManager.getInstance().getScene(next)!!.sceneInfo.sceneName, card.mBinding.mTitle.text.toString())

            card.mBinding.mTitle.performClick()
            // The card is inside the host, so the host's shadow, not the bare activity's, records
            // the started intent.
            val opened = shadowOf(host).nextStartedActivity
            assertEquals(EnvelopeTestActivity::class.java.name, opened.component!!.className)
            assertEquals(next, opened.getParcelableExtra<Notice>(StringDecoder.decode(byteArrayOf(), 34))!!.type)
        }
    }
}
