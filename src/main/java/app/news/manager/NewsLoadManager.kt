package app.news.manager

import app.download.model2.Result2
import app.fragment.router.ComponentRegistry
import app.news.config.api.NewsConfigApi
import app.view.card.NamePair
import app.view.card.PanelState

// Loads the news tabs and pages from the feed's source (the news server's repository, News360Repository);
// the tab kind is the current news config's.
class NewsLoadManager {
    var source: NewsConfigApi? = app.ads.ui.click.News360Repository.instance

    @get:JvmName("loader") val loader = Loader()

    fun getLoader(): Loader = loader

    fun getCacheTab(): Int = ComponentRegistry.instance.getCurrent()?.resolveKind() ?: -1

    fun getCacheState(): Int = getCacheTab()

    suspend fun loadNews(type: String?, page: Int): Result2<List<PanelState>> =
        source?.fetchPage(type ?: "", page) ?: Result2(1, null)

    inner class Loader {
        suspend fun loadTabs(index: Int): Result2<List<NamePair>> = source?.fetchRecent(index) ?: Result2(1, null)

        suspend fun loadIfStale(type: String): List<PanelState>? = source?.searchNews(type)
    }

    companion object {
        @get:JvmName("instance") val instance: NewsLoadManager by lazy { NewsLoadManager() }

        fun getInstance(): NewsLoadManager = instance
    }
}
