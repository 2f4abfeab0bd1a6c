/*
 * Retrofit declarations for two GET calls on the same path, each with its own fixed query value.
 * Every parameter is sent as a query value after the fixed one. Each call returns an RxJava
 * Observable of the parsed response.
 */
package app.di.providers

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The feed's server calls (the news server's msgApi, as app.news.api.NewsApi names it): a channel's page and the channels. */
interface AdItemBinding {
    /**
     * Values are sent under the keys in their annotations, not under their Kotlin names.
     * fetchChannels sends the same keys as this call except ctype.
     */
    @GET(value = "msgApi/v4?vgtype=getMsg")
    fun fetchFeed(
        @Query(value = "lsn") token: String,
        @Query(value = "appVer") initKey: String,
        @Query(value = "ctype") url: String,
        @Query(value = "pid") channel: String,
        @Query(value = "cha") deviceId: String,
        @Query(value = "appid") appId: String,
    ): Observable<ApiResult<FeedPayload<List<Feed>>>>

    @GET(value = "msgApi/v4?vgtype=getTab")
    fun fetchChannels(
        @Query(value = "lsn") token: String,
        @Query(value = "appVer") initKey: String,
        @Query(value = "pid") channel: String,
        @Query(value = "cha") deviceId: String,
        @Query(value = "appid") appId: String,
    ): Observable<ApiResult<List<NameStatusRecord>>>
}
