/*
 * Checks the news tab page end to end under Robolectric: an interceptor answers every request of
 * the feed API with canned JSON, a News360Repository built on that API becomes the news source,
 * and the page fragment is attached to a bare activity. The test waits for the list to fill,
 * checks for two tabs and at least two items, taps the first row and expects the article activity
 * to start. It then flips the shared `down` flag so later requests throw, asks the inner
 * single-tab fragment to retry, and checks that the footer's load state returns to normal.
 */
package fragment.provider

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.base.BaseComponent
import app.ads.ui.click.News360Repository
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.fragment.router.ComponentRegistry
import app.network.client.api.ApiClientFactory
import app.news.api.NewsApi
import app.news.manager.NewsLoadManager
import app.news.web.NewsWebActivity
import app.view.card.SlotConfig
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.Fragment
import app.news.single.EmptyRetryListener
import app.news.single.NewsSingleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsPageTest {
    // The news server's address (key 193) is hidden: News360Repository reads the feed over the app's own Retrofit
    // client, whose HTTP is answered here with replies in the feed models' shape.
    private var down = false

    /**
     * The extra interceptor never calls chain.proceed, so every call made through this service is
     * answered in-process and no socket is opened.
     */
    private fun api() = ApiClientFactory.createService("http://localhost/", NewsApi::class.java, ValueConsumer { builder ->
        builder.addInterceptor(Interceptor { chain ->
            if (down) throw java.io.IOException("offline")
            // Requests are told apart only by the vgtype query parameter: "getTab" gets two tabs,
            // anything else gets a page of two articles, which is why the test expects 2 tabs and
            // at least 2 items.
            val json = if (chain.request().url.queryParameter("vgtype") == "getTab")
                """{"code":0,"data":[{"name":"Hot","c":"hot","available":true},{"name":"Tech","c":"tech","available":true}]}"""
            else """{"code":0,"data":{"data":[{"title":"First","from":"src","url":"https://example.org/1"},{"title":"Second","from":"src","url":"https://example.org/2"}]}}"""
            // Response.Builder.build needs request, protocol, code and message all set.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        })
    })

    @Test
    fun newsPageShowsTabsAndItemsAndTapOpensArticle() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Set before the fragment is created and added, so they are in place when the page first
        // starts.
        NewsLoadManager.instance.source = News360Repository(api())
        ComponentRegistry.instance.started = true
        ComponentRegistry.instance.pendingState.value = Result2(0, null, SlotConfig("news", "news"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TabFragmentFactory().createFragment(0, "")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The repository reads on the IO dispatcher: idle the main looper until its items are shown.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // At most 100 rounds of idle plus a 50 ms sleep, about 5 s; the sleep gives the IO
            // dispatcher's thread time to post its result back to the main looper.
            if ((find(page.requireView(), RecyclerView::class.java)?.adapter?.itemCount ?: 0) >= 2) break
            Thread.sleep(50)
        }

        val tabs = find(page.requireView(), TabLayout::class.java)!!
        assertEquals(2, tabs.tabCount)
        val list = find(page.requireView(), RecyclerView::class.java)!!
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create its row
        // views, so getChildAt(0) below is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.adapter!!.itemCount >= 2)
        // The click goes to the row's first inner view rather than to the row itself.
        list.getChildAt(0).let { (it as ViewGroup).getChildAt(0).performClick() }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, started.component!!.className)

        // A next page that fails (no network) is no end of the list: the list's end can ask again.
        down = true
        // Walks the fragment tree one level at a time: each level is all child fragments of the
        // previous level, and an empty level ends the sequence; first() throws if no
        // NewsSingleFragment sits at any depth.
        val single = generateSequence(listOf<Fragment>(page)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<NewsSingleFragment>().first()
        val refresh = single.binding.swipeRefresh
        // Starting from LOADING means the NORMAL checked below can only come from the failed load
        // being handled.
        refresh.setLoadState(XSwipeRefreshLayout.LoadState.LOADING)
        EmptyRetryListener(single).onRetry()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null loadMoreResult marks that the failed next page has come back.
            if (single.viewModel.loadMoreResult.value != null) break
            Thread.sleep(50)
        }
        // The load state is read by reflection from the layout's declared field.
        val state = XSwipeRefreshLayout::class.java.getDeclaredField("loadState").apply { isAccessible = true }.get(refresh)
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, state)
    }

    /**
     * Depth-first, checking the view itself before its children; returns the first match in that
     * order, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
