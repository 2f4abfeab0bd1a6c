package app.cleanup.tools.model

import app.util.builder.codec.BuilderDecoder
import codec.strings.StringDecoder

data class CleanupToolList(
    var tools: List<CleanupToolItem>?
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(tools)
        return BuilderDecoder.appendDecoded(byteArrayOf(), 29, builder)
    }
}
