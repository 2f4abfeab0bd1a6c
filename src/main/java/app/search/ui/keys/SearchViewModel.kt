/*
 * Drives the search page. It turns the hot-word list state into the state of a single hot word,
 * and it runs a search by posting the keyword, logging an event and showing a result fragment in
 * the host activity. It also loads hot words from a one-hour database cache. fetchHotwords reads
 * the cache first and calls the API only when the cache is missing or older than an hour. It
 * writes fresh results back without waiting for the write, and it falls back to the cached words
 * when the API call gives nothing.
 */
package app.search.ui.keys

import app.base.db.cache.PageDatabase
import app.image.log.Logger as LogUtil
import app.base.ui.data.Resource
import app.base.ui.data.ResourceLiveData
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.core.state.AppHolder
import app.quavilor.searchpage.SearchPageActivity
import app.search.ui.keys.SearchKey as JsonResponseConsumer
import app.hotsearch.api.ApiHolder
import app.hotsearch.api.SearchWord
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import common.util.json.JsonUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import text.decode.StringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * SearchViewModel 负责搜索页的状态逻辑。
 */
class SearchViewModel : ViewModel() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }

    val hotwordsData = ResourceLiveData<List<JsonResponseConsumer>>()

    /** 把热词列表的状态转换成单个热词（列表第一个）的状态。 */
    val hotwords: LiveData<Resource<JsonResponseConsumer>> =
        Transformations.map(hotwordsData) {
            // A null state becomes Error with an empty placeholder.
            if (it == null) {
                return@map Resource.Error("", JsonResponseConsumer())
            }
            // A success state with a list such as [a, b] becomes Success(a), while a success with
            // a null or empty list falls through to Error below.
            if (it.isSuccess && !it.data.isNullOrEmpty()) {
                return@map Resource.Success(it.data!!.first())
            }
            // Only an in-progress state maps to Loading, and every other case ends as Error.
            if (it.isLoading) {
                Resource.Loading(JsonResponseConsumer())
            } else {
                Resource.Error("", JsonResponseConsumer())
            }
        }

    /**
     * Gets every keyword passed to search, including an empty one, before the result page is
     * shown.
     */
    val searchKeywordEvent = MutableLiveData<CharSequence>()

    /** Get logger for SearchViewModel. */
    fun getEventLogger(): LogUtil.AdLogger =
        LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 185))

    /**
     * 使用 [keyword] 执行搜索。具体结果页由宿主决定如何展示。
     */
    fun search(keyword: String, host: FragmentActivity) {
        searchKeywordEvent.value = keyword
        // The host must be a SearchPageActivity, or this cast throws ClassCastException.
        val activity = host as SearchPageActivity
        // An empty keyword is replaced only for the logged event, and the fragment still gets the
        // raw keyword.
        val tracked = keyword.ifEmpty { StringDecoder.decode(byteArrayOf(), 40) }
        val params = BuilderDecoder.paramsOf(byteArrayOf(), 147, tracked)
        params.put(StringDecoder.decode(byteArrayOf(), 204), tracked)
        BuilderDecoder.logEvent(byteArrayOf(), 96, AppHolder, params)
        val arguments = Bundle()
        arguments.putString(StringDecoder.decode(byteArrayOf(), 175), keyword)
        val fragment: Fragment = SearchResultFragment()
        fragment.arguments = arguments
        activity.showFragment(fragment)
    }

    /**
     * 拉取首页热词。
     *
     * 本地缓存有效期 1h，命中则直接返回；过期或缺失时调用接口并重新写入缓存。
     * 接口失败或没有数据时回退到缓存内容。
     */
    suspend fun fetchHotwords(): List<JsonResponseConsumer> {
        // The same key is used both for reading the cache and for the later insert.
        val key = StringDecoder.decode(byteArrayOf(), 208)
        val db = PageDatabase.getInstance()
        var words: List<SearchWord>? = null
        val cache = withContext(db.dispatcher) { db.searchCacheDao().getCache(key) }
        var needUpdate = true
        if (cache != null) {
            // abs makes a timestamp in the future count like an old one. A row written 90 minutes
            // ago gives 5,400,000 ms, which is more than 3,600,000 ms, so a refresh is needed.
            // Stale words are still parsed so they can serve as a fallback.
            needUpdate = abs(System.currentTimeMillis() - cache.timestamp) >
                    TimeUnit.HOURS.toMillis(1)
            words = JsonUtils.parseList(cache.json, SearchWord::class.java)
        }
        // Keeps the cached list before words is overwritten by the refresh.
        val cachedWords = words
        if (needUpdate) {
            words = run {
                val fetched = try {
                    val response = ApiHolder.apiService.value.fetchHotspot().awaitFirst()
                    response.result?.topwords
                } catch (e: Exception) {
                    getEventLogger().logError(e, StringDecoder.decode(byteArrayOf(), 164))
                    // A failed request returns an empty list instead of throwing, and that empty
                    // list triggers the cache fallback below.
                    return@run emptyList<SearchWord>()
                }
                if (fetched == null || fetched.isEmpty()) {
                    getEventLogger().log(ByteStringDecoder.decode(byteArrayOf(), 201))
                    emptyList<SearchWord>()
                } else {
                    // The cache write is launched in viewModelScope and not awaited, so fetched is
                    // returned before the row is stored.
                    viewModelScope.launch {
                        val db2 = PageDatabase.getInstance()
                        val adapter = JsonUtils.getGson()
                        val json = adapter.toJson(fetched)
                        withContext(db2.dispatcher) {
                            db2.searchCacheDao().insert(key, json)
                        }
                    }
                    fetched
                }
            }
            // An empty refresh result is replaced by the cached list, which may itself be null.
            if (words.isNullOrEmpty()) {
                words = cachedWords
            }
        }
        // Only each keyword is kept, and a null list gives an empty result.
        val list = words?.map { JsonResponseConsumer(it.keyword) }
        return list ?: emptyList()
    }
}
