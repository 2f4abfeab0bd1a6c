package app.cache.common.clock

/** The app's clock: the current time in milliseconds. */
object AppClock {
    fun now(): Long = System.currentTimeMillis()
}
