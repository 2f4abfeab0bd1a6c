/*
 * Builds paged news lists and publishes them through two LiveData streams, one for refresh and one
 * for load-more. requestNews picks the page number, serves a one-shot cached list when the cache
 * tab and key match, and otherwise loads through NewsLoadManager. After a failed refresh it falls
 * back to loadNews. mergeNews separately interleaves Triplet entries into each page, carrying
 * isFirstPage and pageOffset across calls, so pages must be merged in display order after each
 * refresh.
 */
package app.news.single

import text.decode.StringDecoder
import androidx.lifecycle.MutableLiveData
import app.ads.cpu.callback.PageAdapterHolder
import app.news.config.NewsConfigInit
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.home.model.Triplet
import app.ui.base3.ApiViewModel
import app.fragment.router.FragmentTag
import app.view.card.PanelState
import app.fragment.router.ComponentRegistry
import app.download.model2.Result2
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(private val repository: NewsConfigInit) : ApiViewModel() {

    val refreshResult = MutableLiveData<Result2<List<PanelState>>>()
    val loadMoreResult = MutableLiveData<Result2<List<PanelState>>>()

    /**
     * Holds the last page that loaded successfully; a load-more asks for this value plus one.
     */
    private var pageCounter = AtomicInteger(0)
    /**
     * Number of items after the last inserted Triplet in the previous merge, so spacing continues
     * across page boundaries.
     */
    private var pageOffset = 0

    // 首个广告前的间隔：retryCount
    // 其后的间隔：maxRetries
    private val PageSize: Int
        get() = if (isFirstPage) {
            ComponentRegistry.getInstance().retryCount
        }else{
            ComponentRegistry.getInstance().maxRetries
        }

    /**
     * Example with retryCount 3 and maxRetries 5, refreshing 10 items: entries go in at 3 and 9,
     * the size becomes 12 and pageOffset becomes 2, so the next page's first entry lands at its
     * index 3.
     */
    fun mergeNews(isRefresh: Boolean, news: List<Any>): List<Any> {
        if (ComponentRegistry.getInstance().started) return news

        return news.toMutableList().apply {

            if (isRefresh) {
                isFirstPage = true
                pageOffset = 0
            }

            // 首个广告插在 PageSize - pageOffset 处
            // 其后每隔 PageSize 条插入广告一次

            var adListIndex = PageSize - pageOffset
            if (adListIndex < 0) adListIndex = 0

            while (adListIndex < size) {
                add(adListIndex, Triplet(
                    StringDecoder.decode(byteArrayOf(), 254),
                    PageAdapterHolder.primaryAdapter(),
                    PageAdapterHolder.secondaryAdapter()))

                // Because this flips before the step below, every gap after the first uses
                // maxRetries.
                isFirstPage = false

                adListIndex += (1 + PageSize)
            }

            // Update pageOffset to where the next page should continue
            pageOffset = size - (adListIndex - PageSize)
        }
    }

    private var isFirstPage: Boolean = true


    fun requestNews(isRefresh: Boolean, newsType: String?) {
        launch {

            val page = if (isRefresh) 1 else pageCounter.get() + 1

            val result = NewsCacheManager.getInstance().let { cache ->
                val loader = NewsLoadManager.getInstance()
                if (cache.cachedTab == loader.getCacheState() && newsType == cache.getCacheKey()) {
                    val cachedNews = cache.getCache()
                    if (!cachedNews.isNullOrEmpty()) {
                        FragmentTag.instance.info(
                            StringDecoder.decode(byteArrayOf(), 142),
                            StringDecoder.decode(byteArrayOf(), 250)
                        )
                        // Clearing the key and cache means the cached list serves one request
                        // only.
                        cache.setCacheKey(null)
                        cache.setCache(null)
                        Result2(0, StringDecoder.decode(byteArrayOf(), 128), cachedNews)
                    } else {
                        loader.loadNews(newsType, page)
                    }
                } else {
                    loader.loadNews(newsType, page)
                }
            }

            if (result.isSuccess()) {
                // Only a success advances the counter, so a failed load-more retries the same
                // page.
                pageCounter.set(page)
            }
            if (isRefresh) {
                refreshResult.setValue(result)
                if (!result.isSuccess()) {
                    // The refresh observer may then receive a second value, after the failure.
                    loadNews(newsType)
                }
            } else {
                loadMoreResult.setValue(result)
            }
        }
    }

    /**
     * Substitutes a fixed type when none is given and publishes only non-empty results, so
     * otherwise the failure stays the last refresh value.
     */
    private suspend fun loadNews(
        newsType: String?,
    ) {
        val type = newsType ?: StringDecoder.decode(byteArrayOf(), 166)
        val news = NewsLoadManager.getInstance().getLoader().loadIfStale(type)
        if (news != null && news.isNotEmpty()) {
            refreshResult.setValue(Result2(0, StringDecoder.decode(byteArrayOf(), 128), news))
        }
    }
}
