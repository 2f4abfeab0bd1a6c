/*
 * Carries a navigation request: two integer codes, two strings and an optional SectionItem.
 * CleanNavHandler reads type and extras from it. toString follows EventData's pattern, and all
 * three decoder names are import aliases of one StringDecoder.
 */
package app.clean.model

import app.download.model2.SectionItem
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

data class NavRequest constructor (
    var type: Int = 0,
    var extra: Int = 0,
    var route: String = "",
    var tag: String = "",
    var extras: SectionItem? = null) {

    /**
     * extras goes through append(Any?), so a null SectionItem is written as "null" rather than
     * failing.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 63))
            .append(type)
            .append(StringDecoder.decode(byteArrayOf(), 54))
            .append(extra)
            .append(ByteStringDecoder.decode(byteArrayOf(), 100)).append(route)
            .append(ByteStringDecoder.decode(byteArrayOf(), 64)).append(tag)
            .append(ByteStringDecoder.decode(byteArrayOf(), 18)).append(extras)
        return BuilderDecoder.decode(byteArrayOf(), 251, builder)
    }

}
