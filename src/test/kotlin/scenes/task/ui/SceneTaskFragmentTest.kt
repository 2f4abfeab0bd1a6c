/*
 * Runs SceneTaskFragment in a bare activity. Its PopupSceneViewModel is preset with
 * PostcardIntArg4 and its scene args, and is taken from the activity's ViewModelProvider, the
 * store that an activity-scoped lookup in the fragment would reach. A result callback records what
 * the fragment reports. The test checks row 1's title against the feature's commands, then the
 * state icons at set points of looper time. At 0 ms the first step runs with its icon hidden;
 * after 800 ms it shows its tick and the second runs; after 2 s more all three show ticks and the
 * fragment has reported (fragment, true).
 */
package scenes.task.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.download.model2.PairConsumer
import app.news.popup.PostcardIntArg4
import app.popup.scene.SceneArgs
import app.popup.scene.action.PopupSceneViewModel
import app.popup.scenes.databinding.SceneTaskBinding
import com.tencent.mmkv.MMKV
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SceneTaskFragmentTest {

    // The pop-up's task page lists the feature's task list (PostcardIntArg4's three steps) and runs it step by step:
    // the running step shows its progress, a done one its tick; when the last is done the result goes to the host.
    @Test
    fun theTaskPageRunsTheFeaturesTaskListToTheHost() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feature = PostcardIntArg4()
        val viewModel = ViewModelProvider(host)[PopupSceneViewModel::class.java]
        viewModel.popupConfig = feature
        viewModel.sceneInfo = SceneArgs(feature.getInstance().selection)
        var result: Pair<Fragment, Boolean>? = null
        // result stays null until the fragment reports, so an early report would fail the
        // assertNull checks below.
        val fragment = SceneTaskFragment().apply { resultCallback = PairConsumer<Fragment, Boolean> { f, ok -> result = f to ok } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val list = (fragment.binding() as SceneTaskBinding).recyclerView
        val commands = feature.getPreferences().commands
        assertEquals(3, list.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which `!!`
        // turns into a test failure.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(commands[1].title, row(1).findViewById<TextView>(R.id.task_name_tv).text.toString())
        assertEquals(View.GONE, row(0).findViewById<ImageView>(R.id.task_state_iv).visibility) // the first runs
        assertNull(result)

        // Moves the looper's clock forward 800 ms, enough for the first step only.
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, row(0).findViewById<ImageView>(R.id.task_state_iv).visibility) // done
        assertEquals(View.GONE, row(1).findViewById<ImageView>(R.id.task_state_iv).visibility)
        assertNull(result)

        // Two more seconds, 2800 ms of looper time in total, by which point all three steps have
        // completed.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        (0..2).forEach { assertEquals(View.VISIBLE, row(it).findViewById<ImageView>(R.id.task_state_iv).visibility) }
        assertEquals(fragment to true, result)
    }
}
