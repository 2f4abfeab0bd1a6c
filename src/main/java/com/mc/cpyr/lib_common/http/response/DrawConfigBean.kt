/*
 * Models a JSON response read with Gson: an error message, an error code and a nested Data
 * payload. The outer data class derives its equality from its three properties, so comparing two
 * beans delegates to the hand-written equals, hashCode and toString of Data, which cover the same
 * six private fields.
 */
package com.mc.cpyr.lib_common.http.response

import text.decode.StringDecoder
import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder

import java.io.Serializable

data class DrawConfigBean (
    @SerializedName("errmsg") val errmsg: String?, @SerializedName("error") val error: Int?, @SerializedName("data") val data: Data?):Serializable{

    /**
     * Gson fills these private vars by reflection using the SerializedName keys; a key absent from
     * the JSON leaves its field null.
     */
    class Data{
        @SerializedName("timestamp")
        private var timestamp: String? = null

        @SerializedName("loginDays")
        private var loginDays: Int? = null

        @SerializedName("descriptionUrl")
        private var descriptionUrl: String? = null

        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>? = null

        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>? = null

        @SerializedName("sign")
        private var sign: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            // Kotlin == on these nullable fields is null-safe, and the lists compare element by
            // element in order.
            if (timestamp != other.timestamp) return false
            if (loginDays != other.loginDays) return false
            if (descriptionUrl != other.descriptionUrl) return false
            if (withdrawActivity != other.withdrawActivity) return false
            if (withdrawHistory != other.withdrawHistory) return false
            if (sign != other.sign) return false

            return true
        }

        override fun hashCode(): Int {
            // Nullable hashCode() yields 0 for null. With only loginDays = 5 set, the steps give
            // 5, 155, 4805, 148955 and 4617605; with every field null the result is 0.
            var result = timestamp.hashCode()
            result = 31 * result + loginDays.hashCode()
            result = 31 * result + descriptionUrl.hashCode()
            result = 31 * result + withdrawActivity.hashCode()
            result = 31 * result + withdrawHistory.hashCode()
            result = 31 * result + sign.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 87)).append(timestamp)
                .append(StringDecoder.decode(byteArrayOf(), 198)).append(loginDays)
                .append(ByteStringDecoder.decode(byteArrayOf(), 82)).append(descriptionUrl)
                .append(ByteStringDecoder.decode(byteArrayOf(), 125)).append(withdrawActivity)
                .append(StringDecoder.decode(byteArrayOf(), 11)).append(withdrawHistory)
                .append(ByteStringDecoder.decode(byteArrayOf(), 36)).append(sign)
            // The returned text comes from the decoder given the builder, not from
            // builder.toString().
            return BuilderDecoder.decode(byteArrayOf(-39), 240, builder)
        }
    }


}
