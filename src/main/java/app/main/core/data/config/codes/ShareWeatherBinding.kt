package app.main.core.data.config.codes

import app.config.device.SessionManager
import text.decode.StringDecoder as EncodedTextDecoder
import jsonkit.parse.lists.JsonLists
import java.util.Locale

class ShareWeatherBinding : KeyStatusMapper() {
    init {
        fillStatusMap()
    }

    // Keys come from a JSON array stored in the session; they are lower-cased in the default locale.
    override fun getKeys(): List<String> {
        val headerValue = SessionManager.getHeader(EncodedTextDecoder.decode(ByteArray(0), 229))
        return if (headerValue.isNotEmpty()) {
            (JsonLists.fromJson(headerValue, String::class.java)?.map { it.lowercase(Locale.getDefault()) }) ?: listOf()
        } else listOf()
    }
}
