/*
 * Gson model of a response whose item list comes from key "q1" and title from "r1".
 */
package ads.config.codes2

import com.google.gson.annotations.SerializedName

class AdResponse {
    @SerializedName("q1")
    private var items: List<TaskDeviceInfo>? = null

    @SerializedName("r1")
    private var title: String = ""

    /**
     * Gives false both when items is null and when it is empty.
     */
    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }

    fun getItems(): List<TaskDeviceInfo>? {
        return items
    }

    fun getTitle(): String {
        return title
    }

}
