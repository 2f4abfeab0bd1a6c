/*
 * Holds one ad entry as three strings. id and cacheKey are read-only aliases of key and value, and
 * equality, hashing and text all use the same three fields.
 */
package ad.mediation

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class AdItem(
    val key: String,
    val type: String,
    val value: String,
) {
    val id: String get() = key

    // The key the loaded ads are cached under
    val cacheKey: String get() = value


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false

        // Two items are equal only when key, type and value all match, so entries that differ only
        // in value stay distinct.
        if (key != other.key) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The key and value hashes are combined here directly, and type is folded in through
        // hashStep with the same multiplier 31.
        var result = key.hashCode() * 31
        result = BuilderDecoder.hashStep(type, result, 31)
        return value.hashCode() + result
    }

    override fun toString(): String {
        return BuilderDecoder.appendAndBuild(
            StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 151))
                .append(key)
                .append(StringDecoder.decode(byteArrayOf(), 44))
                .append(type)
                .append(ByteStringDecoder.decode(byteArrayOf(), 143)),
            value,
            ')',
        )
    }


}
