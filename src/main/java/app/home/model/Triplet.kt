/*
 * Value type that pairs a string key with two optional renderers. Equality and hashing use only
 * those three, so the mutable listener can change without affecting set or map membership.
 */
package app.home.model

import ads.banner.host.HostListener
import ads.banner.render.ViewRenderer
import text.decode.StringDecoder as ByteStringDecoder

class Triplet(
    val key: String,
    val first: ViewRenderer?,
    val second: ViewRenderer?
) {
    @JvmField
    var listener: HostListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Triplet) return false

        if (key != other.key) return false
        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination. A null renderer contributes 0, which matches equals,
        // where two nulls compare equal.
        var result = key.hashCode()
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 134) + key +
                ByteStringDecoder.decode(byteArrayOf(), 40) + first +
                ByteStringDecoder.decode(byteArrayOf(), 18) + second + ")"
    }
}
