/*
 * Retrofit declarations for three GET endpoints, each returning an RxJava Single. All three send
 * the same lsn, appVer, pid, cha and appid query values, and only getNews adds ctype. The category
 * list comes back wrapped in HttpResponse, while both news lists use HttpResponseWarp.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    /**
     * The fixed vgtype in the path chooses the tab list on the shared msgApi/v4 endpoint.
     */
    @GET(value = "msgApi/v4?vgtype=getTab")
    fun getNewsCates(
        @Query(value = "lsn") gamekey: String,
        @Query(value = "appVer") appVersion: String,
        @Query(value = "pid") server: String,
        @Query(value = "cha") channel: String,
        @Query(value = "appid") role: String,
    ): Single<HttpResponse<List<NewsCate>>>

    /**
     * Same endpoint as getNewsCates but vgtype selects messages, and the type argument is sent as
     * ctype.
     */
    @GET(value = "msgApi/v4?vgtype=getMsg")
    fun getNews(
        @Query(value = "lsn") gamekey: String,
        @Query(value = "appVer") appVersion: String,
        @Query(value = "ctype") type: String,
        @Query(value = "pid") server: String,
        @Query(value = "cha") channel: String,
        @Query(value = "appid") role: String,
    ): Single<HttpResponseWarp<List<News>>>

    /**
     * A separate path with no vgtype and no ctype, so it takes no category.
     */
    @GET(value = "qihooApi/v4")
    fun getQihooNews(
        @Query(value = "lsn") gamekey: String,
        @Query(value = "appVer") appVersion: String,
        @Query(value = "pid") server: String,
        @Query(value = "cha") channel: String,
        @Query(value = "appid") role: String,
    ): Single<HttpResponseWarp<List<News>>>


}
