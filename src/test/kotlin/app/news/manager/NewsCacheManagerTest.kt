package app.news.manager

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.base.BaseComponent
import app.download.model2.Result2
import app.news.config.api.NewsConfigApi
import app.view.card.NamePair
import app.view.card.PanelState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsCacheManagerTest {
    // The news server's source, answering with replies in the feed model's shape, read by Gson.
    private class JsonSource : NewsConfigApi {
        var pages = 0
        override suspend fun fetchRecent(limit: Int): Result2<List<NamePair>> {
            val cates: List<NewsCate> = Gson().fromJson(
                """[{"name":"Hot","c":"hot","available":true},{"name":"Tech","c":"tech","available":true}]""",
                object : TypeToken<List<NewsCate>>() {}.type)
            return Result2(0, null, cates.map { NamePair(it.name, it.c) })
        }

        override suspend fun fetchPage(page: String, size: Int): Result2<List<PanelState>> {
            pages++
            val news: List<News> = Gson().fromJson(
                """[{"title":"A","from":"src","url":"https://example.org/$page"}]""",
                object : TypeToken<List<News>>() {}.type)
            return Result2(0, null, news.map { n -> PanelState().apply { iconUrl = n.title; footerText = n.url } })
        }

        override suspend fun fetchBatch(limit: Int): Result2<List<PanelState>> = Result2(1, null)
        override suspend fun searchNews(keyword: String): List<PanelState>? = null
        override suspend fun saveNews(key: String, items: List<PanelState>?): Boolean = false
    }

    @Before
    fun setUp() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        NewsLoadManager.instance.source = null
    }

    // No news config came (hidden config server) and so no source: no tabs, nothing cached.
    @Test
    fun noSourceCachesNothing() = runBlocking {
        assertFalse(NewsCacheManager().loadIfStale())
    }

    // The first tab's news is fetched once and cached. The load time is written under hidden key 221 and read under 191,
    // so the timeout check never holds and a second load reports an update again, but from the cache: no second fetch.
    @Test
    fun cachesTheFirstTabsNews() = runBlocking {
        val source = JsonSource()
        NewsLoadManager.instance.source = source
        val cache = NewsCacheManager()
        assertTrue(cache.loadIfStale())
        assertEquals("https://example.org/hot", cache.cacheNews(NewsLoadManager.instance.getCacheTab(), "hot")!!.single()!!.footerText)
        assertTrue(cache.loadIfStale())
        assertEquals(1, source.pages)
    }
}
