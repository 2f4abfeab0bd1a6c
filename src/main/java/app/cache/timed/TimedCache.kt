package app.cache.timed

// A value that is forgotten once its time to live has passed.
class TimedCache<T>(private val ttlMillis: Long) {
    private var value: T? = null
    private var setAt = 0L

    fun get(): T? = if (System.currentTimeMillis() - setAt < ttlMillis) value else null

    fun set(newValue: T) {
        value = newValue
        setAt = System.currentTimeMillis()
    }
}
