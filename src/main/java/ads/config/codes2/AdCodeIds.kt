package ads.config.codes2

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * 用于解析 { "interstitialCodeId": "", "preAdCodeId": "", "excitingAdCodeId": "", "bannerCodeId": "", "minAdCodeId": "", "sdkAppid": "" }
 */
class AdCodeIds {

    @FieldKey("interstitialCodeId")
    private var interstitialCodeId = ""

    @FieldKey("preAdCodeId")
    private var preAdCodeId = ""

    @FieldKey("excitingAdCodeId")
    private var excitingAdCodeId = ""

    @FieldKey("bannerCodeId")
    private var bannerCodeId = ""

    @FieldKey("minAdCodeId")
    private var minAdCodeId = ""

    @FieldKey("sdkAppid")
    private var sdkAppid = ""
}
