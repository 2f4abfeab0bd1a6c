/*
 * Holds one boolean whose text form places the value between a decoded prefix and decoded trailing
 * text.
 */
package app.gallery.ui.dialog.model

import text.decode.StringDecoder as StringHelper
import text.decode.StringDecoder

data class BooleanBox(val value: Boolean) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(value)
        // The decoded trailing text goes after the value already in the builder.
        return StringHelper.appendDecoded(byteArrayOf(-44), 253, builder)
    }
}
