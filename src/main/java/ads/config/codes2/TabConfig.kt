package ads.config.codes2

import com.google.gson.annotations.SerializedName as FieldKey
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class TabConfig {
    @FieldKey("tab1") val tab1: TabItem? = null
    @FieldKey("tab2") val tab2: TabItem? = null
    @FieldKey("tab3") val tab3: TabItem? = null
    @FieldKey("tab4") val tab4: TabItem? = null

    class TabItem {
        @FieldKey("type") val type: String = ""
        @FieldKey("sdkType") val sdkType: String = ""
        @FieldKey("sdkAppid") val sdkAppid: String = ""
        @FieldKey("sdkCode") val sdkCode: String = ""
        @FieldKey("promoteld") val promoteld: String = ""

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 37)).append(type)
                .append(ByteStringDecoder.decode(byteArrayOf(), 172)).append(sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 71)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 108)).append(sdkCode)
                .append(ByteStringDecoder.decode(byteArrayOf(), 20)).append(promoteld)
            return BuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 161, builder)
        }

        override fun equals(other: Any?): Boolean {
            if (other !is TabItem) return super.equals(other)
            return type == other.type &&
                sdkType == other.sdkType &&
                sdkAppid == other.sdkAppid &&
                sdkCode == other.sdkCode
        }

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
