/*
 * Holds one display message whose fields Gson fills from JSON under the keys given in
 * SerializedName. The raw fields are nullable so an explicit JSON null can be stored. Each
 * matching read-only property turns null into either "" or a decoded default text, so callers
 * always get a non-null string.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import java.io.Serializable

class WinMsg : Serializable {

    companion object {
        @JvmField
        val CATE_HOME: String = ByteStringDecoder.decode(byteArrayOf(), 204)
        private val CATE_UNLOCK: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (167 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    /**
     * Message id and category type stay empty when absent from the JSON.
     */
    @field:SerializedName("msgId")
    var id: String = ""

    @field:SerializedName("msgType")
    var cateType: String = ""

    @field:SerializedName("icon1")
    var _icon1Uri: String? = ""

    @field:SerializedName("text1")
    var _text1: String? = ""

    @field:SerializedName("icon2")
    var _icon2Uri: String? = ""

    @field:SerializedName("text2")
    var _text2: String? = ""

    @field:SerializedName("btnText")
    var _btnText1: String? = ""

    /**
     * These two start as null, unlike the other raw fields. A missing or null value therefore
     * falls through to the decoded defaults in cleanAfterText and cleaningText.
     */
    @field:SerializedName("finshMsg")
    var _cleanAfterText: String? = null

    @field:SerializedName("loadingMsg")
    var _cleaningText: String? = null

    /**
     * Keeps this decoded default when the JSON has no "per" key.
     */
    @field:SerializedName("per")
    var percent: String = StringDecoder.decode(byteArrayOf(), 237)

    /**
     * The remaining getters map a null raw field to "" so that UI code needs no null checks.
     */
    val btnText1: String
        get() {
            return _btnText1?: ""
        }

    val cleanAfterText: String
        get() {
            return _cleanAfterText?: StringDecoder.decode(byteArrayOf(), 178)
        }

    val cleaningText: String
        get() {
            return _cleaningText?: ByteStringDecoder.decode(byteArrayOf(), 168)
        }

    val icon1Uri: String
        get() {
            return _icon1Uri ?: ""
        }

    val icon2Uri: String
        get() {
            return _icon2Uri ?: ""
        }

    val text1: String
        get() {
            return _text1 ?: ""
        }

    val text2: String
        get() {
            return _text2 ?: ""
        }

}
