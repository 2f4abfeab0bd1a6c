/*
 * Gson target for six ad code identifiers read from the keys shown in the class comment; each
 * field starts as an empty string, so a key missing from the JSON leaves that field empty.
 */
package ads.config.codes2

import com.google.gson.annotations.SerializedName

/**
 * 用于解析 { "interstitialCodeId": "", "preAdCodeId": "", "excitingAdCodeId": "", "bannerCodeId": "", "minAdCodeId": "", "sdkAppid": "" }
 */
class AdCodeIds {

    @SerializedName("interstitialCodeId")
    private var interstitialCodeId = ""

    @SerializedName("preAdCodeId")
    private var preAdCodeId = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId = ""

    @SerializedName("bannerCodeId")
    private var bannerCodeId = ""

    @SerializedName("minAdCodeId")
    private var minAdCodeId = ""

    @SerializedName("sdkAppid")
    private var sdkAppid = ""
}
