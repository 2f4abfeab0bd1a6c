/*
 * Holds a label, two flags and an optional parent ItemInfo, compared and hashed by all four
 * fields; toString appends decoded separators and each field to a StringBuilder.
 */
package app.session.options

import app.net.api.model.ItemInfo
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

class Options2(
    var label: String = "",
    var enabled: Boolean = false,
    var parent: ItemInfo? = null,
    var visible: Boolean = false
) {
    override fun equals(other: Any?): Boolean = this === other ||
        (other is Options2 && label == other.label && enabled == other.enabled && parent == other.parent && visible == other.visible)

    /**
     * Each Boolean counts as 1 or 0 and a null parent hashes to 0, so the defaults give 0 and
     * enabled alone gives 1 * 31 * 31 = 961.
     */
    override fun hashCode(): Int = ((label.hashCode() * 31 + (if (enabled) 1 else 0)) * 31 + parent.hashCode()) * 31 + (if (visible) 1 else 0)

    override fun toString(): String =
        BuilderDecoder.finishWithDecoded(
            byteArrayOf(-60), 237,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 174)).append(label)
                .append(StringDecoder.decode(byteArrayOf(), 71)).append(enabled)
                .append(StringDecoder.decode(byteArrayOf(), 73)).append(parent)
                .append(StringDecoder.decode(byteArrayOf(), 58)).append(visible)
        )
}
