/*
 * Models one SDK entry read by Gson. Identifiers are kept as plain strings, along with four
 * news-ad settings stored as strings whose defaults are decoded when an instance is built. Typed
 * getters convert those strings to Boolean or Int and fall back to fixed numbers when parsing
 * fails, so a non-numeric value does not throw. Two checks compare the mutable sdkType with
 * decoded constants, and toString builds a summary from selected fields.
 */
package ads.config.codes2

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder

/**
 * SDK配置模型
 */
class AdSdkConfig(
    @SerializedName("sdkType")
    var sdkType: String = "",

    @SerializedName("appid")
    val appId: String = "",

    @SerializedName("code")
    val code: String = "",

    @SerializedName("appkey")
    val appKey: String = "",

    @SerializedName("list_msg")
    val listMsg: String = "",

    @SerializedName("s1")
    val firstSlotId: String = "",

    @SerializedName("t1")
    val secondSlotId: String = "",

    @SerializedName("video_back")
    val videoBack: String = "",

    @SerializedName("video_base")
    val videoBase: String = "",

    @SerializedName("related_msg")
    val relatedMsg: String = "",

    // 新闻广告配置
    @SerializedName("useJalveZa")
    private val useJalveZa: String = ByteStringDecoder.decode(byteArrayOf(), 115),

    @SerializedName("newsFirstAd")
    private val newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 236),

    @SerializedName("jalveZaInterval")
    private val jalveZaInterval: String = StringDecoder.decode(byteArrayOf(), 77),

    @SerializedName("newsFont")
    private val newsFont: String = StringDecoder.decode(byteArrayOf(), 132)
) {
    // The app id, code and app key, as the config snapshot reads them
    fun firstAppId(): String = appId

    fun primaryCode(): String = code

    fun publisherKey(): String = appKey

    // The SDK version the config names, as the runtime console shows it.
    private val sdkVersion: String = ""

    /**
     * Returns the private field, which starts as an empty string and is not one of the constructor
     * parameters.
     */
    fun sdkVersion(): String = sdkVersion

    fun isSdkTypeMatch(): Boolean {
        // sdkType is a var, so this result changes if the field is reassigned after the object is
        // built.
        return this.sdkType == ByteStringDecoder.decode(byteArrayOf(), 254)
    }

    fun hasSdkType(): Boolean {
        return this.sdkType == StringDecoder.decode(byteArrayOf(), 4)
    }

    fun isUseJalveZa(): Boolean {
        // Text that is not an integer counts as 0, so "1" gives true while "yes" or "2" gives
        // false.
        return useJalveZa.toIntOrNull().let {
            (it ?: 0) == 1
        }
    }

    fun getNewsFirstAd(): Int {
        val newsFirstAdInt = newsFirstAd.toIntOrNull()
        // Non-numeric text falls back to 1, for example "x" gives 1 and "4" gives 4; no range
        // check is applied, so negative numbers pass through.
        return newsFirstAdInt ?: 1
    }

    fun getJalveZaInterval(): Int {
        val jalveZaIntervalInt = jalveZaInterval.toIntOrNull()
        // Falls back to 3 when the string does not parse as an integer.
        return jalveZaIntervalInt ?: 3
    }

    fun getNewsFont(): Int {
        val newsFontInt = newsFont.toIntOrNull()
        return newsFontInt ?: 1
    }

    override fun toString(): String {
        // Appends labels with sdkType, appId and three of the news settings to a StringBuilder,
        // then passes it with newsFont and ']' to appendAndBuild for the final text.
        return BuilderDecoder.appendAndBuild(
            StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 204)).append(this.sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 166)).append(this.appId)
                .append(ByteStringDecoder.decode(byteArrayOf(), 1)).append(this.useJalveZa)
                .append(ByteStringDecoder.decode(byteArrayOf(), 184)).append(this.newsFirstAd)
                .append(ByteStringDecoder.decode(byteArrayOf(), 70)).append(this.jalveZaInterval)
                .append(StringDecoder.decode(byteArrayOf(), 6)), this.newsFont,
            ']'
        )
    }

    companion object {
        // 类加载时执行的解码，结果未使用
        init {
            ByteStringDecoder.decode(byteArrayOf(), 190)
            StringDecoder.decode(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 172)
        }
    }

}
