package app.bridge.navigation

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

/**
 * Simple data holder pairing two integers.
 *
 * @property first  the first integer component
 * @property second the second integer component
 */
class IntPair(val first: Int, val second: Int) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is IntPair
                && first == other.first && second == other.second)
    }

    override fun hashCode(): Int {
        var result = first
        result = 31 * result + second
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 31))
            .append(first)
            .append(StringDecoder.decode(byteArrayOf(), 83)).append(second)
        return BuilderDecoder.decode(byteArrayOf(35), 10, builder)
    }
}
