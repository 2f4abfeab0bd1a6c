package app.cache.state

import app.util.time.Timestamp

class CacheConfig constructor(
    var pageSize: Int = 50,
    var enabled: Boolean = true
) : Timestamp() {
    override fun refresh() {
        super.refresh()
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
        result = result * 31 + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 131)).append(pageSize)
            .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 99)).append(enabled)
        // Appends the closing text to the builder and returns the finished string
        return OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.O000O0O(byteArrayOf(), 156, builder)
    }
}
