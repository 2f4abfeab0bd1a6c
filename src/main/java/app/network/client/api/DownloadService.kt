/*
 * Retrofit interface that sends a GET to a full URL given on each call and returns the raw
 * response body.
 */
package app.network.client.api

import o0O0o0OO.oOO0o00O.oOooO0o0
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {
    @GET
    fun download(@Url url: String): oOooO0o0<ResponseBody>
}
