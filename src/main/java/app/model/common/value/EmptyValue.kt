/*
 * Stands for a value with no content: every EmptyValue equals every other, and all share hash code
 * 0, so the equals and hashCode rules still agree.
 */
package app.model.common.value

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder

class EmptyValue {
    /**
     * The identity check is only a shortcut, because the type check alone decides the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is EmptyValue) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(ByteStringDecoder.decode(byteArrayOf(), 35))
            append(false)
            BuilderDecoder.appendDecoded(byteArrayOf(), 32, this, null)
        }
        return BuilderDecoder.finishDecoded(byteArrayOf(), 19, builder)
    }
}
