package lib.common.core.utils.format.size

import app.cache.CacheSettings

/** A file size for display, number and unit (1.5MB). */
object FileSizeUtil {
    fun formatSize(size: Long): String = CacheSettings.formatSize(size) + CacheSettings.formatUnit(size)
}
