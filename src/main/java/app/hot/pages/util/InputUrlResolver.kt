package app.hot.pages.util

import android.webkit.URLUtil
import text.decode.StringDecoder as BuilderDecoder

/** The page to open for what was typed: an address as it is, any other word searched (the search address is hidden); none for blank input. */
object InputUrlResolver {
    fun resolveSetting(input: String?): String? {
        val text = input?.trim().orEmpty()
        if (text.isEmpty()) return null
        if (URLUtil.isNetworkUrl(text)) return text
        return BuilderDecoder.appendDecoded(byteArrayOf(), 42, StringBuilder(), text)
    }
}
