/*
 * Holds up to four tab entries that Gson fills from the JSON fields tab1 to tab4, each one a
 * TabItem of string settings. A newly constructed TabItem starts with empty strings. TabItem has a
 * text form built from decoded labels, and it compares and hashes on four of its five fields. The
 * companion object runs its decoder calls once, when the class loads.
 */
package ads.config.codes2

import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class TabConfig {
    @SerializedName("tab1") val tab1: TabItem? = null
    @SerializedName("tab2") val tab2: TabItem? = null
    @SerializedName("tab3") val tab3: TabItem? = null
    @SerializedName("tab4") val tab4: TabItem? = null

    class TabItem {
        @SerializedName("type") val type: String = ""
        @SerializedName("sdkType") val sdkType: String = ""
        @SerializedName("sdkAppid") val sdkAppid: String = ""
        @SerializedName("sdkCode") val sdkCode: String = ""
        /**
         * equals and hashCode leave promoteld out.
         */
        @SerializedName("promoteld") val promoteld: String = ""

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 37)).append(type)
                .append(ByteStringDecoder.decode(byteArrayOf(), 172)).append(sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 71)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 108)).append(sdkCode)
                .append(ByteStringDecoder.decode(byteArrayOf(), 20)).append(promoteld)
            // The decoder gets the built text and produces the final string, so the label after
            // promoteld and the return value both come from appendDecodedAndBuild.
            return BuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 161, builder)
        }

        override fun equals(other: Any?): Boolean {
            // Anything that is not a TabItem goes to the inherited equals, which compares
            // identity.
            if (other !is TabItem) return super.equals(other)
            // Two items that differ only in promoteld are equal.
            return type == other.type &&
                sdkType == other.sdkType &&
                sdkAppid == other.sdkAppid &&
                sdkCode == other.sdkCode
        }

        /**
         * Uses the same four fields as equals, folded with the multiplier 31, so equal items get
         * equal hashes. Int overflow wraps around without error.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }
    }

    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 185)
            StringDecoder.decode(byteArrayOf(), 4)
            StringDecoder.decode(byteArrayOf(), 216)
            ByteStringDecoder.decode(byteArrayOf(), 199)
            ByteStringDecoder.decode(byteArrayOf(), 150)
            ByteStringDecoder.decode(byteArrayOf(), 226)
        }
    }
}
