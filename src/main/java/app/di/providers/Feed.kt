package app.di.providers

import base.core.json.annotation.FieldKey
import text.decode.StringDecoder as ByteStringDecoder
import java.text.SimpleDateFormat
import java.util.Date

open class Feed {

    @FieldKey(value = "u")
    var url = ""
        private set

    @FieldKey(value = "t")
    var title = ""

    @FieldKey(value = "f")
    var fromName = ""

    @FieldKey(value = "c")
    var category: String? = ""

    @FieldKey(value = "display")
    var displayText = ""
        private set

    @FieldKey(value = "i")
    private var tagsRaw = ""

    @FieldKey(value = "cmt_num")
    private var commentCount = ""

    @FieldKey(value = "p")
    private var publishTime = ""

    @Transient
    var formattedDate = ""

    @Transient
    var tags: List<String>? = null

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
