package ads.config.codes2

import com.google.gson.annotations.SerializedName as ScanState

class AdResponse {
    @ScanState("q1")
    private var items: List<TaskDeviceInfo>? = null

    @ScanState("r1")
    private var title: String = ""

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
