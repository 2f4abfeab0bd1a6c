/*
 * Holds a slot's kind and name plus editable text fields, and maps the kind string to a numeric
 * code.
 */
package app.view.card

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class SlotConfig(
    val kind: String,
    val name: String
) {
    var appId: String = ""
    var label: String = ""
    var hint: String = ""
    var heading: String = ""
    var subtitle: String = ""
    var summary: String = ""
    var caption: String = ""
    var footer: String = ByteStringDecoder.decode(byteArrayOf(), 249)

    /**
     * Checks kind against two decoded constants in order, returning 1 or 2 on the first match and
     * 0 otherwise. For example, an unmatched kind gives 0, so matchesKind(0) is true.
     */
    fun resolveKind(): Int {
        return when (kind) {
            StringDecoder.decode(byteArrayOf(), 143) -> 1
            ByteStringDecoder.decode(byteArrayOf(), 240) -> 2
            else -> 0
        }
    }

    fun matchesKind(value: Int): Boolean = resolveKind() == value
}
