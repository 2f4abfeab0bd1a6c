package app.di.providers

import app.network.client.api.ApiClientFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import text.decode.StringDecoder

/** The news list's pages: loaded from the news server, or taken from those preloaded when a list page closed. */
object NewsFeedRepository {

    /** What a list loads: its category (the list page's module names none) and, made by an injector, its feed source. */
    class Params(val category: String, val source: ApiClient.Api? = null)

    /** Pages loaded ahead for the next list page. */
    val preloadedPages = ArrayList<List<Feed>>()

    private var nextPage = 1

    fun pageSize(): Int = 10

    fun page(): Int = nextPage

    /** The news server's page call (its msgApi, as [AdItemBinding] names it). */
    interface Service {
        @GET(value = "msgApi/v4?vgtype=getMsg")
        fun loadFeed(
            @Query(value = "cha") channel: String,
            @Query(value = "lsn") userId: String,
            @Query(value = "size") pageSize: Int,
            @Query(value = "page") page: Int,
            @Query(value = "appVer") version: String,
        ): Single<ApiResult<FeedPayload<List<Feed>>>>
    }

    /** The server's pages as lists of feeds; a reply without data is an empty page. */
    class Api(private val service: Lazy<Service>) {
        fun loadFeed(channel: String, userId: String, pageSize: Int, page: Int, version: String): Observable<List<Feed>> =
            Observable.defer { service.value.loadFeed(channel, userId, pageSize, page, version).toObservable() }
                .map { reply -> (reply.data?.items ?: emptyList()).onEach { it.prepare() } }
    }

    // on the news server (its address is hidden), as the news list's repository makes its client
    private val api = Api(lazy { ApiClientFactory.createService(StringDecoder.decode(byteArrayOf(), 193), Service::class.java, null) })

    fun api(): Api = api

    /** A page of [params]' list: its source's page [page], else the first preloaded one, else the server's page. */
    fun load(params: Params, page: Int): Observable<List<Feed>> {
        params.source?.let { return it.fetchPage(page, pageSize()) }
        val preloaded = synchronized(preloadedPages) { preloadedPages.removeFirstOrNull() }
        if (preloaded != null) {
            return Observable.just(preloaded)
        }
        // asked as the list page asks for its preloads: by the app's channel
        val info = com.newsfeed.core.config.AppInfo
        return api.loadFeed(info.channel(), info.userId(), pageSize(), page, info.version())
            .doOnNext { nextPage = page + 1 }
    }
}
