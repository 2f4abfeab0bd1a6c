package app.hot.pages.listeners

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class HotListLoadMoreTest {

    // The list's end asks for the next page through the page's load listener (RetryClickListener): with no news config
    // the next page ends on its error, delivered as a next page (not as the first one).
    @Test
    fun listEndAsksForTheNextPage() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        val model = fragment.viewModel
        val list = fragment.binding.refreshLayout
        list.setLoadState(XSwipeRefreshLayout.LoadState.LOADING) // as the list's end sets it
        LoadMoreListener(fragment).onLoad()
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (model.stateLiveData.value != null) return@repeat
            Thread.sleep(20)
        }
        val next = model.stateLiveData.value
        assertNotNull(next)
        assertTrue(!next!!.isSuccess())
        assertEquals(0, fragment.flowAdapter.itemCount)
        // a failed page is no end of the list: the list's end asks again
        val state = XSwipeRefreshLayout::class.java.getDeclaredField("loadState").apply { isAccessible = true }.get(list)
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, state)
    }
}
