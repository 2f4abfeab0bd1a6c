/*
 * Provides date helpers: a check whether a timestamp falls on a different calendar day from now,
 * and pattern formatting in the default locale.
 */
package app.ui.anim.coin

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * Runs once, when the object is first used, and discards each decoded result.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 164)
        ByteStringDecoder.decode(byteArrayOf(), 121)
        ByteStringDecoder.decode(byteArrayOf(), 255)
        ByteStringDecoder.decode(byteArrayOf(), 170)
        ByteStringDecoder.decode(byteArrayOf(), 211)
    }



    /**
     * Returns false for null. Otherwise it compares only DAY_OF_YEAR, so a timestamp exactly one
     * year before today counts as the same day.
     */
    fun isDifferentDay(time: Long?) : Boolean{
        var result = false
        if (time == null){
            return result
        }
        // Both calendars use the default time zone. The first is moved to time and the second
        // stays at the current moment.
        val systemInstance = Calendar.getInstance()
        val cacheInstance = Calendar.getInstance()
        systemInstance.timeInMillis = time
        if (systemInstance.get(Calendar.DAY_OF_YEAR) != cacheInstance.get(Calendar.DAY_OF_YEAR)) {
            result = true
        }
        return result
    }

    /**
     * Returns the same result as isDifferentDay.
     */
    fun isNewDay(time: Long?): Boolean = isDifferentDay(time)

    /** 格式化日期 */
    fun formatDate(date: Date, format: String): String {
        // A new formatter for each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe.
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return simpleDateFormat.format(date)
    }
}
