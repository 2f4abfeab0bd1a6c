/*
 * Retrofit calls that each send one "value" query and return the reply inside the response
 * envelope.
 */
package app.config.device

import CoroutineUtil.result.ObservableResult
import retrofit2.http.GET
import retrofit2.http.Query

interface OnlineConfigApi {

	@GET("appCfg/v31")
	fun fetchAppConfig(@Query("value") value: String): ObservableResult<ApiResponse<AppConfig>>

	/**
	 * The leading slash resolves against the host root rather than the base URL's path.
	 */
	@GET("/atActive/V1")
	fun fetchActive(@Query("value") value: String): ObservableResult<ApiResponse<AdTrackEvent>>

}
