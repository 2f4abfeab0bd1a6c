/*
 * A Retrofit call that downloads a file from a URL given at call time.
 */
package app.network.download

import retrofit2.Call
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 下载API接口
 */
interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
