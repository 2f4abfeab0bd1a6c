/*
 * Wraps a list of possibly null AdItem entries and finds one by a field picked with an integer
 * selector. Equality and hashing defer to the list.
 */
package ad.mediation

import text.decode.StringDecoder as ByteStringDecoder

class AdSourceList(val sources: List<AdItem?>) {

    /**
     * Selector 1 compares type, 2 compares value, and any other number compares key. For example,
     * findSource("x", 2) returns the first item whose value is "x", or null if none matches.
     */
    fun findSource(value: String, type: Int): AdItem? {
        val result = sources.toTypedArray()
        var each: AdItem?
        val n = result.size
        var i = 0
        while (i < n) {
            // A null entry hits !! and throws NullPointerException, which ends the search.
            each = result[i]!!
            i++
            val json = when (type) {
                1 -> each.type
                2 -> each.value
                else -> each.key
            }

            if (json == value) {
                return each
            }
        }

        return null
    }

    fun hasType(value: AdItem?) =
        value?.type == ByteStringDecoder.decode(byteArrayOf(), 214)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSourceList) return false

        if (sources != other.sources) return false

        return true
    }

    override fun hashCode(): Int {
        return sources.hashCode()
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 112) +
                sources +
                ')'
    }
}
