/*
 * Holds a result as a numeric code, an optional message and an optional value; equality, hashing
 * and text form all use these three fields.
 */
package app.download.model2

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

// 错误或成功状态模板类，泛型
class ScenesState2 <T> (
    var code: Int,
    var message: String? = null,
    var value: T? = null
) {
    /**
     * Only code 0 counts as success; the message and value are not checked.
     */
    fun isSuccess() = code == 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection ignores T, so states with different type arguments are equal
        // whenever all three fields match.
        if (other !is ScenesState2<*>) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = BuilderDecoder.finishWithChar(
        StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 83)).append(code)
            .append(StringDecoder.decode(byteArrayOf(), 254))
            .append(message).append(StringDecoder.decode(byteArrayOf(), 121)),
        value, ')'
    )

    companion object
}
