/*
 * Gson fills these nullable URL fields from the JSON keys named in the annotations, leaving each
 * null when its key is missing; only the wifi URL is readable outside the class.
 */
package app.network.config

import com.google.gson.annotations.SerializedName

data class NetworkUrls(
    @SerializedName("wifi_url") val wifiUrl: String? = null,
    @SerializedName("3g_url") private val threeGUrl: String? = null,
    @SerializedName("4g_url") private val fourGUrl: String? = null,
    @SerializedName("5g_url") private val fiveGUrl: String? = null
) {
    companion object
}
