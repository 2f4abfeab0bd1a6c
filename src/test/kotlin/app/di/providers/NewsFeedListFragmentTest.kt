/*
 * Two Robolectric tests of NewsFeedListFragment, one per source of feeds. With a page preloaded in
 * NewsFeedRepository.preloadedPages, the list shows its feeds in order, and a tap on a row throws
 * ARouter's HandlerException. With nothing preloaded, the view model's feedItems ends in error and
 * the refresh layout stops refreshing. preloadedPages is shared across tests, so the second test
 * clears it first. Each test polls the main looper because the load completes asynchronously.
 */
package app.di.providers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseComponent
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NewsFeedListFragmentTest {

    // The news list page shows a page of feeds (a page preloaded as the list page preloads one when it closes; the
    // news server's address is hidden) by the feed items, and a tap goes to the article launcher, whose article route
    // is hidden: ARouter refuses it.
    @Test
    fun listShowsThePreloadedFeedsAndATapAsksForTheArticleRoute() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        ARouter.init(app)
        // The feeds differ only in title and in how many tags they carry; the asserts below check
        // only the titles, in list order.
        val threeImages = Feed().apply { title = "First"; tags = listOf("a", "b", "c") }
        val oneImage = Feed().apply { title = "Second"; tags = listOf("a") }
        // Adding one page here means the fragment takes these feeds and does not ask the server.
        NewsFeedRepository.preloadedPages.add(listOf(threeImages, oneImage))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsFeedListFragment()
        // commitNow attaches the fragment and creates its view at once, so requireView works on
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = find(page.requireView(), RecyclerView::class.java)!!
        // Polls at most 100 rounds of 50 ms (about 5 s), running queued main-thread work each
        // round, and stops as soon as both feeds are in the adapter.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) >= 2) break
            Thread.sleep(50)
        }
        assertEquals(2, list.adapter!!.itemCount)
        // Robolectric does not lay out views by itself; measuring and laying out at exactly
        // 1080×1920 makes the RecyclerView bind its rows, so getChildAt finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // texts collects every TextView string in the row, so the title is found at any depth.
        assertTrue(texts(list.getChildAt(0)).contains("First"))
        assertTrue(texts(list.getChildAt(1)).contains("Second"))

        // The click runs on this thread, so the router's exception reaches assertThrows directly.
        assertThrows(HandlerException::class.java) { list.getChildAt(0).performClick() }
    }

    // With nothing preloaded the list asks the news server, whose address is hidden: the load ends on its error and the
    // list stops refreshing.
    @Test
    fun withoutPreloadedFeedsTheListEndsOnItsError() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Clears any page left by the other test, since the collection outlives a single test.
        NewsFeedRepository.preloadedPages.clear()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsFeedListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Same polling limit as above, this time waiting for the error state.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.viewModel.feedItems.value?.isError == true) break
            Thread.sleep(50)
        }
        assertTrue(page.viewModel.feedItems.value!!.isError)
        // The binding is cast to the generated NewsFeedListBinding to reach refreshLayout.
        assertEquals(false, (page.binding as core.ui.app.feed.module.databinding.NewsFeedListBinding).refreshLayout.isRefreshing)
    }

    /**
     * Depth-first, in child order: a TextView yields its text, a group yields its children's texts
     * joined in order, and any other view yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first pre-order search. Returns the view itself if it has the type, otherwise the
     * first match among its children in order, or null when none matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
