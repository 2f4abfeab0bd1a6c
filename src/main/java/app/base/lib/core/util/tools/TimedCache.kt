package app.base.lib.core.util.tools

/** A value kept for [ttlMillis] after it was set; older, it reads as null. */
class TimedCache<T>(private val ttlMillis: Long) {
    @Volatile
    var value: T? = null

    @Volatile
    var updatedAt: Long = 0L

    fun get(): T? = if (System.currentTimeMillis() - updatedAt < ttlMillis) value else null

    fun set(newValue: T?) {
        value = newValue
        updatedAt = System.currentTimeMillis()
    }
}
