package app.scenes.cooldown

import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.base.BaseComponent
import app.home.view.ScenesPresenter
import app.home.view.ViewModelFactory
import app.network.config.ScanState
import app.scene.task.TaskFragment
import app.scenes.container.landing.LandingNewsFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import eldatec.ui.EldaTecFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import ui.envelope.EnvelopeTestActivity
import java.util.concurrent.TimeUnit

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class CoolDownFragmentTest {

    // Opens the Wi-Fi home's card of [type] in the scene host and runs the host until its result page, handing each page on the
    // way to [seen]: each page and child page once its view is made (however short its life under a loaded machine), then the
    // host's page at each step.
    private fun runCard(type: Int, seen: (Fragment) -> Unit): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        ViewModelFactory().create(ScenesPresenter::class.java)
        LottieCompositionFactory.clearCache(app) // no failed load of an earlier test's looper left in Lottie's cache
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(ScenesManager.getInstance().startScene(home, type))
        val controller = Robolectric.buildActivity(EnvelopeTestActivity::class.java, shadowOf(home).nextStartedActivity)
        val host = controller.get()
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, state: android.os.Bundle?) = seen(f)
        }, true)
        controller.setup()
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val page = host.supportFragmentManager.fragments.firstOrNull() ?: continue
            if (page is LandingNewsFragment) break
            seen(page)
            Thread.sleep(50) // Lottie reads the animation file on its own thread
        }
        assertTrue(host.supportFragmentManager.fragments.first() is LandingNewsFragment)
        assertFalse(host.isFinishing)
        return host
    }

    // The cooling card (type 2): the cooling page sets its hidden Lottie file before its loop (the file can't be read,
    // so the animation is skipped), lists and runs its three cooling tasks, the temperature falling; then the result page.
    @Test
    fun theCoolingCardRunsItsTasksThenEndsOnTheResultPage() {
        val progress = mutableListOf<Int>()
        var list: TaskFragment? = null
        var observed = false
        runCard(2) { page ->
            if (page is CoolDownFragment && !observed) {
                observed = true
                page.coolDownViewModel.progress.observeForever { progress += it }
            }
            if (page is TaskFragment) list = page
        }

        // The task list page keeps its adapter's items after the page is gone.
        val tasks = list!!.adapter.items
        assertEquals(3, tasks.size)
        assertTrue(tasks.all { (it as ScanState).version == 3 })
        assertTrue(progress.last() < progress.first())
    }

    // The signal-boost card (type 9) sets its file before it plays (its start segment, skipped as the file can't be read):
    // the page starts its boost, then the result page.
    @Test
    fun theSignalBoostCardStartsItsBoostThenEndsOnTheResultPage() {
        var boost: Any? = null
        runCard(9) { page -> if (page is EldaTecFragment) boost = page.boostViewModel.boostJob }

        assertNotNull(boost)
    }
}
