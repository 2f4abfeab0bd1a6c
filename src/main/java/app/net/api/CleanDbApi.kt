/*
 * Retrofit endpoint that sends values as a query parameter and returns a ZeroKey.
 */
package app.net.api

import app.net.api.model.ZeroKey
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbApi {

    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") values: String): ZeroKey
}
