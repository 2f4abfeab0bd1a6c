package app.lib.tools.shared.misc.format

import app.common.core.base.utils.time.TimeFormatter
import lib.common.core.utils.format.size.FileSizeUtil

/** Formats the gallery's removed total: a size with its unit, and a length of time. */
object AppSettings {
    fun formatSize(size: Long): String = FileSizeUtil.formatSize(size)

    fun formatTime(millis: Long): String = TimeFormatter.formatTime(millis)
}
