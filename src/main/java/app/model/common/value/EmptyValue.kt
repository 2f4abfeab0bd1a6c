package app.model.common.value

import app.util.format.codec.BuilderDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class EmptyValue {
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
