/*
 * Holds a Gson-mapped response whose errno starts at -1 and whose data only this class can set.
 */
package app.di.providers

import com.google.gson.annotations.SerializedName

/**
 * API响应基础模型
 */
open class ApiResponse<T> {
    @SerializedName("errno")
    private var errno: Int = -1
    
    @SerializedName("data")
    var data: T? = null
        private set
}
