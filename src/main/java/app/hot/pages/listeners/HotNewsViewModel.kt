package app.hot.pages.listeners

import androidx.lifecycle.MutableLiveData
import app.ads.ui.click.HotNewsLoadCoroutine
import app.download.model2.Result2
import app.news.config.NewsConfigHolder
import app.ui.ads.loader.manager.AdLoaderManager
import app.ui.base3.ApiViewModel
import app.view.card.PanelController
import app.view.card.PanelState

/** The hot list's pages through the Baidu content loader: the first page to [newsLiveData], the next ones to [stateLiveData]. */
class HotNewsViewModel(private val configHolder: NewsConfigHolder) : ApiViewModel() {
    var channel = ""
    var title = ""
    var adLoader: AdLoaderManager.Loader? = null
    @JvmField
    var panelController: PanelController? = null
    val newsLiveData = MutableLiveData<Result2<List<PanelState>>>()
    val stateLiveData = MutableLiveData<Result2<List<PanelState>>>()
    private var page = 1

    fun loadData(refresh: Boolean) {
        val next = if (refresh) 1 else page + 1
        launch {
            val result = HotNewsLoadCoroutine(configHolder.configApi.value, next, title)!!
            if (result.isSuccess()) page = next
            (if (refresh) newsLiveData else stateLiveData).value = result
        }
    }

    /** The next page (or the first, on [refresh]), as the hot page's retry listener asks for it. */
    fun loadNews(refresh: Boolean) = loadData(refresh)

    /** The list's items for a loaded page (ads go in by the feed's ad loader). */
    fun buildPages(refresh: Boolean, states: List<PanelState>): List<Any> = states

    fun mapItems(refresh: Boolean, list: List<*>): List<Any> = list.filterNotNull()
}
