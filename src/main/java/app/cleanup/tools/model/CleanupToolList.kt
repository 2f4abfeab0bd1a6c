/*
 * Holds a nullable tool list and builds its text: a decoded prefix, the list, then a decoded
 * suffix.
 */
package app.cleanup.tools.model

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

data class CleanupToolList(
    var tools: List<CleanupToolItem>?
) {
    /**
     * A null list appends as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(tools)
        return BuilderDecoder.appendDecoded(byteArrayOf(), 29, builder)
    }
}
