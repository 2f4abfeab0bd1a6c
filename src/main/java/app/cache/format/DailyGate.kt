/*
 * Decides whether the app is still in its first calendar day by comparing a stored timestamp from
 * AppProxy with the current time. The result is kept in a shared TimedCache, so later calls skip
 * the calendar work until the entry expires.
 */
package app.cache.format

import app.cache.support.AppProxy
import app.cache.timed.TimedCache
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DailyGate {

    @JvmField
    val cachedFlag = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))

    // True while the stored timestamp falls on the current day; the answer is cached for three hours.
    @JvmStatic
    fun isFirstDay(): Boolean {
        val result: Boolean
        if (cachedFlag.get() == null) {
            var daysOld = 0
            val first = AppProxy.getCachedLong().get()
            // Values below 1000 count as unset, so daysOld stays 0 and the result is true.
            if (first >= 1000L) {
                val now = System.currentTimeMillis()
                // A stored time in the future also leaves daysOld at 0.
                if (now > first) {
                    val firstCal = Calendar.getInstance()
                    val currentCal = Calendar.getInstance()
                    firstCal.setTimeInMillis(first)
                    currentCal.setTimeInMillis(now)
                    val firstDay = firstCal.get(Calendar.DAY_OF_YEAR)
                    val currentDay = currentCal.get(Calendar.DAY_OF_YEAR)

                    // Any change of year counts as 365 days, so Dec 31 followed by Jan 1 gives 365
                    // rather than 1.
                    daysOld = if (firstCal.get(Calendar.YEAR) != currentCal.get(Calendar.YEAR)) {
                        365
                    } else if (firstDay != currentDay) {
                        // For example, day 40 stored and day 42 now gives 2, so the result is
                        // false.
                        abs(currentDay - firstDay)
                    } else 0

                    LogUtil.log(StringDecoder.decode(byteArrayOf(), 72) + daysOld)

                    if (daysOld <= 0) daysOld = 0
                }
            }

            result = daysOld < 1
            cachedFlag.set(result)
        } else {
            result = cachedFlag.get()!!
        }
        return result
    }
}
