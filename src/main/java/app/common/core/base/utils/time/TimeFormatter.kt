package app.common.core.base.utils.time

import android.text.format.DateUtils
import java.text.DateFormat
import java.util.Date

/** Formats a preview's time: its date, and a length as hours, minutes and seconds. */
object TimeFormatter {
    fun formatDate(millis: Long): String = DateFormat.getDateInstance().format(Date(millis))

    fun formatTime(millis: Long): String = DateUtils.formatElapsedTime(millis / 1000)
}
