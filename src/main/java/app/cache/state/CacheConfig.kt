/*
 * Mutable cache settings made of a page size and an enabled flag, with a refresh hook from
 * Timestamp, value equality over both fields and a text form built through StringDecoder.
 */
package app.cache.state

import text.decode.StringDecoder
import app.util.time.Timestamp

class CacheConfig constructor(
    var pageSize: Int = 50,
    var enabled: Boolean = true
) : Timestamp() {
    override fun refresh() {
        super.refresh()
        // Refresh puts the page size back to 50 but leaves enabled unchanged.
        pageSize = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheConfig) return false
        if (pageSize != other.pageSize) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result: Int = pageSize
        // Example: pageSize 50 and enabled true give 50*31+1 = 1551.
        result = result * 31 + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 131)).append(pageSize)
            .append(StringDecoder.decode(byteArrayOf(), 99)).append(enabled)
        // Appends the closing text to the builder and returns the finished string
        return StringDecoder.O000O0O(byteArrayOf(), 156, builder)
    }
}
