/*
 * Checks that the speed header reads its scene from the AdPresenter view model of its activity.
 * For each scene type, a fresh activity gets a Notice set as its current task, the header is added
 * and the main looper idled. The binding's two text views are then compared with the view model's
 * sceneConfig title and subtitle, and the progress container's height with the expected value.
 */
package app.scenes.landing.report.fragment

import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.home.view.ScenesPresenter
import app.home.view.ViewModelFactory
import app.network.config.Notice
import app.scenes.container.adloading.AdPresenter
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.databinding.SceneHeaderSpeedBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SpeedHeaderFragmentTest {

    // The header on the scene host's view model: the scene's title and subtitle; the clean scene (10) gets the taller
    // progress area, the speed-up scene (1) keeps the layout's.
    @Test
    fun headerShowsTheSceneAndTheCleanSceneGetsTheTallerProgressArea() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Gives the external storage directory fixed stats of 1000 blocks, 400 free and 400
        // available, so StatFs queries on it return set numbers.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        ViewModelFactory().create(ScenesPresenter::class.java)

        // Scene 10 expects 300 px whatever the density; scene 1 expects 200 dp in pixels, for
        // example 200 at density 1.0 or 400 at 2.0.
        for ((type, height) in listOf(10 to 300, 1 to (200 * app.resources.displayMetrics.density).toInt())) {
            // ViewModelProvider scopes AdPresenter to its activity, so a new activity each round
            // gives each header its own model.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val model = ViewModelProvider(activity, AdViewModelFactory())[AdPresenter::class.java]
            model.setCurrentTask(Notice(type, null, emptyList()))
            val header = SpeedHeaderFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, header).commitNow()
            // Runs the work the header posted while its view was made, so the binding is read
            // after it has filled.
            shadowOf(Looper.getMainLooper()).idle()

            val binding = header.mBinding as SceneHeaderSpeedBinding
            assertEquals(model.sceneConfig.title.toString(), binding.subtitleView.text.toString())
            assertEquals(model.sceneConfig.subtitle.toString(), binding.descView.text.toString())
            assertEquals(height, binding.progressContainer.layoutParams.height)
        }
    }
}
