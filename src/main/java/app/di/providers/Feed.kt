/*
 * Holds one feed item that Gson fills from short JSON keys, and derives a tag list and a display
 * date on request. parseTagsAndDate must run after deserialization before tags or formattedDate
 * hold anything. Both are @Transient, so Gson neither reads nor writes them.
 */
package app.di.providers

import com.google.gson.annotations.SerializedName
import text.decode.StringDecoder as ByteStringDecoder
import java.text.SimpleDateFormat
import java.util.Date

open class Feed {

    @SerializedName(value = "u")
    var url = ""
        private set

    @SerializedName(value = "t")
    var title = ""

    @SerializedName(value = "f")
    var fromName = ""

    @SerializedName(value = "c")
    var category: String? = ""

    @SerializedName(value = "display")
    var displayText = ""
        private set

    @SerializedName(value = "i")
    private var tagsRaw = ""

    @SerializedName(value = "cmt_num")
    private var commentCount = ""

    @SerializedName(value = "p")
    private var publishTime = ""

    @Transient
    var formattedDate = ""

    @Transient
    var tags: List<String>? = null

    /**
     * Leaves tags null when the raw tag field is empty. Leaves formattedDate unchanged when
     * publishTime is not a whole number.
     */
    fun parseTagsAndDate() {
        if (!tagsRaw.isNullOrEmpty()) {
            val tagList = tagsRaw.split(*charArrayOf())
            if (tagList.isNotEmpty()) {
                this.tags = tagList
            }
        }

        // Publish time is stored in seconds
        val timestamp = publishTime.toLongOrNull()
        if (timestamp != null) {
            // Date expects milliseconds, so a value of 2 seconds becomes 2000 ms; the formatter
            // uses the default locale and time zone.
            formattedDate = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 80)).format(Date(timestamp * 1000))
        }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 237)
            ByteStringDecoder.decode(byteArrayOf(), 69)
            ByteStringDecoder.decode(byteArrayOf(), 182)
            ByteStringDecoder.decode(byteArrayOf(), 254)
        }
    }
}
