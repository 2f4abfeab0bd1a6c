/*
 * Holds remote switch values as nullable raw strings, filled from JSON keys through Gson's
 * SerializedName mapping, and turns some of them into booleans. Each check compares one field with
 * a constant decoded at call time. The checks differ mainly in how a null or empty value is
 * treated: some fall back to false, others to true. equals and hashCode are written by hand over
 * all fifteen fields in the same order, so two instances match only when every raw string matches.
 */
package ads.config.codes2

import text.decode.StringDecoder as ByteStringDecoder
import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder

/**
 * 渠道开关（敏感开关）
 */
data class AdChannelSwitches(
    // 工具开关
    @SerializedName("tool")
    val toolEnable: String? = null,
    // N1开关
    @SerializedName("n1")
    val n1Enable: String? = null,
    // O1开关
    @SerializedName("o1")
    private val o1Enable: String? = null,
    // phone开关
    @SerializedName("phone")
    private val phone: String? = null,
    // ggl开关
    @SerializedName("ggl")
    private val googleEnable: String? = null,
    // ccy开关
    @SerializedName("ccy")
    private val ccyEnable: String? = null,
    // WD开关
    @SerializedName("wd")
    private val wdEnable: String? = null,
    // lottery开关
    @SerializedName("lottery")
    private val lotteryEnable: String? = null,
    // yx开关
    @SerializedName("yx")
    val yxEnable: String? = null,
    // P1开关
    @SerializedName("p1")
    private val p1Enable: String? = null,
    // csy开关
    @SerializedName("csy")
    private val csyEnable: String? = null,
    // R开关
    @SerializedName("r_enable")
    private val rEnable: String? = null,
    // R开关2
    @SerializedName("r_enable2")
    private val rEnable2: String? = null,
    // R上报开关
    @SerializedName("r_report")
    private val rReport: String? = null,
    // C开关
    @SerializedName("c_enable")
    private val cEnable: String? = null,
) {

    /**
     * 敏感开关
     */
    fun isPhoneEnabled(): Boolean =
        phone == ByteStringDecoder.decode(byteArrayOf(), 187)

    /**
     * csy开关，空值视为未设置
     */
    fun isPhoneValid(): Boolean {
        // Both null and empty become null before the comparison, so an empty value is handled the
        // same way as a missing one.
        val v = csyEnable.takeIf { !it.isNullOrEmpty() }
        return v == ByteStringDecoder.decode(byteArrayOf(), 27)
    }

    /**
     * 是否启动google
     */
    fun isGoogleEnabled(): Boolean =
        googleEnable?.let {
            // A null field makes the let yield null, and == true turns that null into false, so
            // only a matching value enables it.
            it == ByteStringDecoder.decode(byteArrayOf(), 143)
        } == true

    /**
     * 是否启动R2，null时默认启用
     */
    fun isREnable2Enabled(): Boolean =
        rEnable2?.let {
            // Unlike most checks here, a missing value defaults to true through the elvis, while a
            // present but non-matching value, including an empty string, gives false.
            it == ByteStringDecoder.decode(byteArrayOf(), 17)
        } ?: true

    /**
     * 是否启动ccy
     */
    fun isCcyEnabled(): Boolean =
        ccyEnable?.let {
            // A null field falls back to false through the elvis; otherwise the result is the
            // plain equality with the decoded constant.
            it == StringDecoder.decode(byteArrayOf(), 206)
        }?:false

    /**
     * 是否启动P1
     */
    fun isP1Enabled(): Boolean =
        p1Enable?.let {
            // Same shape as the ccy check: null gives false, any present value must equal the
            // decoded constant.
            it == ByteStringDecoder.decode(byteArrayOf(), 156)
        }?:false

    /**
     * 是否启动lottery
     */
    fun isLotteryEnabled(): Boolean =
        lotteryEnable == ByteStringDecoder.decode(byteArrayOf(), 189)

    /**
     * 是否启动yx
     */
    fun isYxEnabled(): Boolean =
        yxEnable.takeIf { !it.isNullOrEmpty() }?.let {
            // Null and empty both default to true here, so only a non-empty value that differs
            // from the decoded constant turns it off.
            it == StringDecoder.decode(byteArrayOf(), 29)
        } ?: true

    /**
     * 是否启动R
     */
    fun isCsyEnabled(): Boolean =
        rEnable.let {
            // The result depends on rEnable only: null yields true, and any other value must equal
            // the decoded constant.
            it?.let { r -> r == ByteStringDecoder.decode(byteArrayOf(), 130) } ?: true
        }

    /**
     * For rReport, null or empty gives false, and otherwise the value must equal the decoded
     * constant; after ?. the isNullOrEmpty check only has the empty case left to catch.
     */
    fun isRReportEnabled(): Boolean =
        rReport?.takeIf { !it.isNullOrEmpty() }?.let {
            it == ByteStringDecoder.decode(byteArrayOf(), 73)
        }?:false

    override fun toString(): String {
        // Joins decoded labels with ten of the raw fields, leaving wdEnable, rEnable, rEnable2,
        // rReport and cEnable out of the text; a null field is rendered as the word null by String
        // concatenation.
        return ByteStringDecoder.decode(byteArrayOf(), 139) + toolEnable +
                ByteStringDecoder.decode(byteArrayOf(), 242) + n1Enable +
                StringDecoder.decode(byteArrayOf(), 33) + o1Enable +
                ByteStringDecoder.decode(byteArrayOf(), 23) + phone +
                ByteStringDecoder.decode(byteArrayOf(), 211) + lotteryEnable +
                ByteStringDecoder.decode(byteArrayOf(), 157) + googleEnable +
                StringDecoder.decode(byteArrayOf(), 169) + ccyEnable +
                ByteStringDecoder.decode(byteArrayOf(), 99) + yxEnable +
                StringDecoder.decode(byteArrayOf(), 114) + p1Enable +
                StringDecoder.decode(byteArrayOf(), 139) + csyEnable
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns early, and anything that is not an AdChannelSwitches, including null,
        // is unequal.
        if (this === other) return true
        if (other !is AdChannelSwitches) return false

        // Each nullable string is compared with ==, so two nulls count as equal while null against
        // a value does not.
        if (toolEnable != other.toolEnable) return false
        if (n1Enable != other.n1Enable) return false
        if (o1Enable != other.o1Enable) return false
        if (phone != other.phone) return false
        if (googleEnable != other.googleEnable) return false
        if (ccyEnable != other.ccyEnable) return false
        if (wdEnable != other.wdEnable) return false
        if (lotteryEnable != other.lotteryEnable) return false
        if (yxEnable != other.yxEnable) return false
        if (p1Enable != other.p1Enable) return false
        if (csyEnable != other.csyEnable) return false
        if (rEnable != other.rEnable) return false
        if (rEnable2 != other.rEnable2) return false
        if (rReport != other.rReport) return false
        if (cEnable != other.cEnable) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields in the same order as equals with multiplier 31, and a null adds 0,
        // so equal instances hash alike. For example, with toolEnable and n1Enable both null the
        // result is still 0 after two steps. Overflow wraps as ordinary Int arithmetic.
        var result = toolEnable?.hashCode() ?: 0
        result = 31 * result + (n1Enable?.hashCode() ?: 0)
        result = 31 * result + (o1Enable?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (googleEnable?.hashCode() ?: 0)
        result = 31 * result + (ccyEnable?.hashCode() ?: 0)
        result = 31 * result + (wdEnable?.hashCode() ?: 0)
        result = 31 * result + (lotteryEnable?.hashCode() ?: 0)
        result = 31 * result + (yxEnable?.hashCode() ?: 0)
        result = 31 * result + (p1Enable?.hashCode() ?: 0)
        result = 31 * result + (csyEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        return result
    }
}
