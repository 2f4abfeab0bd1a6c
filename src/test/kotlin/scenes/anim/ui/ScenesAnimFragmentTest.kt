/*
 * Starts scene 1 from a bare home activity and follows the EnvelopeTestActivity it launches. Setup
 * registers storage stats and installs one package, so the scan has something to read. The loop
 * moves the main looper forward 500 ms at a time for up to 30 s of wall time, keeps the task list
 * while ScenesAnimFragment is on top, and stops when LandingNewsFragment takes its place. The test
 * expects three tasks, each a ScanState with version 3, and a host that ends on the landing page
 * without finishing.
 */
package scenes.anim.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.home.view.ScenesPresenter
import app.home.view.ViewModelFactory
import app.network.config.ScanState
import app.scene.task.TaskFragment
import app.scenes.container.landing.LandingNewsFragment
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ScenesAnimFragmentTest {

    // The Wi-Fi home's phone speed-up card (type 1) with one installed app: the scene host shows the animation page
    // (its Lottie file name is hidden, so the animation is skipped), which lists the scene's tasks and runs them,
    // the scan reading the installed apps; with no ad config the host then ends on the result page.
    @Test
    fun theSpeedUpCardListsAndRunsItsTasksThenEndsOnTheResultPage() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Arguments are block count 1000, free blocks 400 and available blocks 400, so storage
        // reads return a non-zero total and free size.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        // The created presenter is discarded; the call is made only for what creating it does.
        ViewModelFactory().create(ScenesPresenter::class.java)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        assertTrue(ScenesManager.getInstance().startScene(home, 1))
        // Built from the intent that startScene launched, so the host receives the scene's extras.
        val host = Robolectric.buildActivity(EnvelopeTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        var tasks: List<Any>? = null
        // A wall-clock deadline is used because parts of the work run off the main thread; the
        // short sleep gives them time to post back.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            val page = host.supportFragmentManager.fragments.firstOrNull()
            if (page is ScenesAnimFragment) {
                val list = page.childFragmentManager.fragments.filterIsInstance<TaskFragment>().firstOrNull()
                // Keeps the last non-empty list seen; if none is ever seen, tasks stays null and
                // the `!!` below fails the test.
                if (list != null && list.adapter.items.isNotEmpty()) tasks = list.adapter.items
            }
            if (page is LandingNewsFragment) break
            Thread.sleep(20)
        }

        assertEquals(3, tasks!!.size)
        assertTrue(tasks!!.all { (it as ScanState).version == 3 })
        assertTrue(host.supportFragmentManager.fragments.first() is LandingNewsFragment)
        assertFalse(host.isFinishing)
    }
}
