/*
 * Attaches NewsMultiFragment to an activity and sets its view model's tabList directly, to see how
 * the empty view follows it. A Result2 with code 1 and a message shows the empty root. A later one
 * with code 0 and a tab list hides it again.
 */
package app.prirotor.listeners.tabs

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.download.model2.Result2
import app.news.impl.feed.databinding.ScreenInfo
import app.view.card.NamePair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NewsMultiFragmentTest {

    // A failed tab load shows the empty view; a later load with tabs takes it away again.
    @Test
    fun tabsLoadedAfterAFailureHideTheEmptyView() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsMultiFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        // Values are set on the main thread, where LiveData delivers to active observers at once.
        // So each assertion right after a set already sees the change.
        val model = page.getModel() as NewsMultiViewModel
        val empty = (page.binding() as ScreenInfo).emptyInclude.emptyRoot

        model.tabList.value = Result2(1, "failed")
        assertEquals(View.VISIBLE, empty.visibility)
        model.tabList.value = Result2(0, null, listOf(NamePair("Sports", "sports")))
        assertEquals(View.GONE, empty.visibility)
    }
}
