package app.gallery.ui.dialog.model

import app.util.text.builder.StringHelper
import strings.codec.StringDecoder

data class BooleanBox(val value: Boolean) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(value)
        return StringHelper.appendDecoded(byteArrayOf(-44), 253, builder)
    }
}
