/*
 * Computes how many calendar days lie between a given epoch-millisecond timestamp and the current
 * time, whichever comes first. It orders the two instants, reads each through a default-zone
 * Calendar, and counts whole days by year and day-of-year rather than by dividing elapsed
 * milliseconds.
 */
package app.util2

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtils {
    /**
     * 获取指定时间与现在相差的天数（按日历日计算，与先后顺序无关）
     */
    fun daysSince(milliseconds: Long) = run {
        var time1 = Date().time
        var time2 = milliseconds
        // Swaps the values so that time2 is always the earlier instant; equal values swap with no
        // effect.
        if (time2 >= time1) {
            val earlier = time1
            time1 = time2
            time2 = earlier
        }
        val cal1 = Calendar.getInstance().apply {
            timeInMillis = time2
        }
        val cal2 = Calendar.getInstance().apply {
            timeInMillis = time1
        }
        val y1 = cal1.get(Calendar.YEAR)
        val y2 = cal2.get(Calendar.YEAR)
        if (y2 > y1) {
            val d1 = cal1.get(Calendar.DAY_OF_YEAR)
            val d2 = cal2.get(Calendar.DAY_OF_YEAR)
            var days = 0
            for (i in y1..y2) {
                // Example: 30 Dec 2023 (day 364 of a 365-day year) to 2 Jan 2024 (day 2) gives
                // (365 - 364) + 2 = 3.
                days += if (i == y1) {
                    val isLeap = GregorianCalendar().isLeapYear(y1)
                    if (isLeap) {
                        366 - d1
                    } else {
                        365 - d1
                    }
                } else if (i == y2) {
                    d2
                } else {
                    val isLeap = GregorianCalendar().isLeapYear(i)
                    if (isLeap) {
                        366
                    } else {
                        365
                    }
                }
            }
            return@run days
        } else if (y2 == y1) {
            return@run cal2.get(Calendar.DAY_OF_YEAR) - cal1.get(Calendar.DAY_OF_YEAR)
        }
        return@run 0
    }
}
