package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.base.BaseComponent
import app.hot.pages.listeners.HotNewsFragment
import com.tencent.mmkv.MMKV
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
    }

    // The hot list's news config comes from the hidden config server: with none the load ends on its error and the
    // list shows its empty view.
    @Test
    fun theHotListEndsOnItsEmptyViewWithoutANewsConfig() {
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        val empty = activity.findViewById<View>(R.id.empty_view)
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (empty.visibility == View.VISIBLE) return@repeat
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, fragment.flowAdapter.itemCount)
        assertTrue(!fragment.binding.refreshLayout.isRefreshing)
    }

    // A new search word that reaches the open hot page (its extra, a hidden key) opens a list for that word.
    @Test
    fun aNewSearchWordReachesTheOpenHotPage() {
        val wordKey = StringDecoder.decode(byteArrayOf(), 189)
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, Intent().putExtra(wordKey, "rain")).setup()
        controller.newIntent(Intent().putExtra(wordKey, "snow"))
        ShadowLooper.idleMainLooper()
        val pages = controller.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>()
        assertEquals("snow", pages.last().arguments?.getString(StringDecoder.decode(byteArrayOf(), 57)))
    }

    // Recreated by the system, as after a rotation, the hot page keeps the one list it restored.
    @Test
    fun aRecreatedHotPageKeepsOneList() {
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java).setup()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is HotNewsFragment })
    }

    // A searched hot word opens the results page.
    @Test
    fun aSearchedWordOpensTheResultsPage() {
        val activity = Robolectric.buildActivity(PriroTorActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.input)
        input.setText("weather")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("app.news.web.NewsWebActivity", started.component?.className)
        assertTrue(activity.isFinishing)
    }
}
