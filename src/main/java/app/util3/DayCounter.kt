/*
 * Counts whole days, rounded up, since an epoch-millisecond time.
 */
package app.util3

object DayCounter {
    @JvmStatic
    fun daysSince(currentTimeMillis: Long?): Int {
        if (currentTimeMillis == null) return 0
        // Example: 36 hours gives 1.5, which is returned as 2.
        val millis = System.currentTimeMillis() - currentTimeMillis
        // 8.64E7 ms = one day
        return Math.ceil((millis.toDouble() / 8.64E7f).toDouble()).toInt()
    }
}
