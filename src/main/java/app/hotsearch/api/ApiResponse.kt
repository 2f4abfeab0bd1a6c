package app.hotsearch.api

import com.google.gson.annotations.SerializedName

/**
 * Generic API response wrapper for Baidu hotspot API
 * T is the result type (HotSearchData)
 */
class ApiResponse<T> {
    /**
     * Response data/result.
     */
    @SerializedName("result")
    var result: T? = null

    /**
     * Success indicator returned by the server.
     */
    @SerializedName("success")
    private var success: Int = 0
}
