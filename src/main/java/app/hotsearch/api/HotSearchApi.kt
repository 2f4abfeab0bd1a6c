package app.hotsearch.api

import io.reactivex.Observable
import retrofit2.http.GET

interface HotSearchApi {
    /**
     * Fetch hot search data from Baidu API
     */
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot() : Observable<ApiResponse<HotSearchData>>
}
