/*
 * Pairs a mutable key with a fixed value, comparing and hashing both.
 */
package app.download.model2

import text.decode.StringDecoder

class KeyValue(
    var key: String = "",
    val value: String = "",
){
    override fun equals(other: Any?) = other is KeyValue && key == other.key && value == other.value

    /**
     * For key "a" and value "b" the hash is 97 * 31 + 98 = 3105.
     */
    override fun hashCode() = key.hashCode() * 31 + value.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 62)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 187)).append(value)
        // The labelled text in builder goes through StringDecoder.O0OO, and its result is
        // returned.
        return StringDecoder.O0OO(byteArrayOf(-28), 205, builder)
    }
}
