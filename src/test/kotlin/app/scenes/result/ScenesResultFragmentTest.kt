/*
 * Checks the result fragment against a PopupSceneViewModel scoped to its host activity. The view
 * model gets a PostcardIntArg4 feature and scene args with a timeout of 3, and the fragment is
 * added. Its texts are then read from the binding, and dismissCallback is watched; it records the
 * fragment and the flag it is called with.
 */
package app.scenes.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.download.model2.PairConsumer
import app.news.popup.PostcardIntArg4
import app.popup.scene.SceneArgs
import app.popup.scene.action.PopupSceneViewModel
import com.tencent.mmkv.MMKV
import core.ui.app.feed.module.databinding.ScenesResultBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ScenesResultFragmentTest {

    // The result page shows the feature's summary and note, and closes itself after the scene's timeout.
    @Test
    fun theResultPageShowsTheFeaturesTextsAndClosesAfterTheSceneTimeout() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feature = PostcardIntArg4()
        val viewModel = ViewModelProvider(host)[PopupSceneViewModel::class.java]
        viewModel.popupConfig = feature
        // The checks below read this timeout as seconds: nothing is reported at 2.9 s, and the
        // callback has fired by 3.1 s.
        viewModel.sceneInfo = SceneArgs(feature.getInstance().selection).apply { timeout = 3 }
        var result: Pair<Fragment, Boolean>? = null
        val fragment = ScenesResultFragment().apply { dismissCallback = PairConsumer { f, ok -> result = f to ok } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the tasks that are already due, so the views are filled, without moving the main
        // looper's clock on.
        ShadowLooper.idleMainLooper()

        val binding = fragment.binding() as ScenesResultBinding
        assertEquals(feature.getInstance().summary.toString(), binding.summaryText.text.toString())
        assertEquals(feature.getInstance().note.toString(), binding.noteText.text.toString())
        // Moves the clock to 2.9 s: still short of the 3 s timeout, so the callback must not have
        // run yet.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
        assertNull(result)
        // 200 ms more brings the clock to 3.1 s, past the timeout; the callback then gets this
        // same fragment and true.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(fragment to true, result)
    }
}
