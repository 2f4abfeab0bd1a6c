package app.di.providers

import app.cache.support.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

/** Loads the article pages of a channel URL and the tab list, preferring the cached tab list. */
class FeedDataSource(private val url:String) : ApiClient.Api{

    override fun fetchPage(page:Int, pageSize:Int): Observable<List<ArticleInfo>> {
        val token = AppProxy.getDeviceToken()
        val initKey = AppProxy.getInitKey()
        val appId = AppProxy.getAppId()
        return ApiClient.getApi().fetchFeed(
            token, initKey, url,
            ApiClient.channel, ApiClient.deviceId, appId
        ).map(ListExtractor)
    }

    override fun fetchList(): Observable<List<NameStatusRecord>>{
        val p = AppProxy
        val token = p.getDeviceToken()
        val initKey = p.getInitKey()
        val appId = p.getAppId()
        // Serve the cached tab list when present
        val cached = ApiClient.getTimedCache().get()
        if (cached != null) {
            return ObservableJust(cached)
        }
        return ApiClient.getApi().fetchChannels(
            token, initKey,
            ApiClient.channel, ApiClient.deviceId, appId
        ).map(ListOrEmpty)
    }
}
