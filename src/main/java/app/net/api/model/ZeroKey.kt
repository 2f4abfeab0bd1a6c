/*
 * Response model with no fields of its own. Its equality, hashing and text form are built only
 * from constants, so any two ZeroKey instances compare equal and share one hash.
 */
package app.net.api.model

import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as StringDecryptor

class ZeroKey {

    /**
     * Any other ZeroKey passes, because the checks inside compare literals rather than fields.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj is ZeroKey) {
            if ("" != "") return false
            return if ("" != "") false else {
                true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + ("".hashCode())
        result = 31 * result + ("".hashCode())
        result = 31 * result + 0
        result = 31 * result + (0L.hashCode())
        return result
    }

    override fun toString(): String {
        // The text is assembled by StringDecoder helpers from byte arrays and numeric arguments,
        // and 0L is appended before the final build.
        val builder = StringBuilder()
        StringDecryptor.appendInt(byteArrayOf(), 10, builder, 0)
        StringDecryptor.appendString(byteArrayOf(), 93, builder, null)
        StringDecryptor.appendString(byteArrayOf(), 146, builder, null)
        val builder1 = builder.append(oOO0o00O.decode(byteArrayOf(), 194)).append(0L)
        return StringDecryptor.appendAndBuild(byteArrayOf(22), 63, builder1)
    }

}
