package fragment.provider

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.base.BaseComponent
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.fragment.router.ComponentRegistry
import app.news.config.api.NewsConfigApi
import app.news.manager.NewsLoadManager
import app.news.web.NewsWebActivity
import app.view.card.NamePair
import app.view.card.PanelState
import app.view.card.SlotConfig
import app.view.card.ViewSnapshot
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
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
    // The news server's source (its address, key 193, and the news config are hidden): it answers with
    // replies in the feed models' shape, read by Gson; a tapped item opens the article page.
    private class JsonSource : NewsConfigApi {
        override suspend fun fetchRecent(limit: Int): Result2<List<NamePair>> {
            val res: HttpResponse<List<NewsCate>> = Gson().fromJson(
                """{"code":0,"data":[{"name":"Hot","c":"hot","available":true},{"name":"Tech","c":"tech","available":true}]}""",
                object : TypeToken<HttpResponse<List<NewsCate>>>() {}.type)
            return Result2(0, null, res.data!!.filter { it.available }.map { NamePair(it.name, it.c) })
        }

        override suspend fun fetchPage(page: String, size: Int): Result2<List<PanelState>> {
            val res: HttpResponseWarp<List<News>> = Gson().fromJson(
                """{"code":0,"data":{"data":[{"title":"First","from":"src","url":"https://example.org/$page/1"},{"title":"Second","from":"src","url":"https://example.org/$page/2"}]}}""",
                object : TypeToken<HttpResponseWarp<List<News>>>() {}.type)
            return Result2(0, null, res.data!!.data!!.map { n ->
                PanelState().apply {
                    iconUrl = n.title; badge = n.from; footerText = n.url
                    cache = ValueConsumer<ViewSnapshot> { snap ->
                        snap.topViews.forEach { v ->
                            v.setOnClickListener { NewsWebActivity.launcher.startActivity(v.context, n.title!!, n.url!!, 1, null) }
                        }
                    }
                }
            })
        }

        override suspend fun fetchBatch(limit: Int): Result2<List<PanelState>> = Result2(1, null)
        override suspend fun searchNews(keyword: String): List<PanelState>? = null
        override suspend fun saveNews(key: String, items: List<PanelState>?): Boolean = false
    }

    @Test
    fun newsPageShowsTabsAndItemsAndTapOpensArticle() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        NewsLoadManager.instance.source = JsonSource()
        ComponentRegistry.instance.started = true
        ComponentRegistry.instance.pendingState.value = Result2(0, null, SlotConfig("news", "news"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TabFragmentFactory().createFragment(0, "")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        val tabs = find(page.requireView(), TabLayout::class.java)!!
        assertEquals(2, tabs.tabCount)
        val list = find(page.requireView(), RecyclerView::class.java)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.adapter!!.itemCount >= 2)
        list.getChildAt(0).let { (it as ViewGroup).getChildAt(0).performClick() }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, started.component!!.className)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
