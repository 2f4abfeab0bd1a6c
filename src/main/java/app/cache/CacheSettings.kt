package app.cache

import java.util.Locale

/** A file size for display: the number ([formatSize]) and its unit ([formatUnit]). */
object CacheSettings {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(size: Long): Int {
        var level = 0
        var value = size.toDouble()
        while (value >= 1024 && level < units.size - 1) {
            value /= 1024
            level++
        }
        return level
    }

    fun formatSize(size: Long): String {
        val level = scale(size)
        val value = size / Math.pow(1024.0, level.toDouble())
        return if (level == 0) size.toString() else String.format(Locale.US, "%.1f", value)
    }

    fun formatUnit(size: Long): String = units[scale(size)]

    /** [formatSize] under the name the pop-up's cache scene calls it. */
    fun formatValue(size: Long): String = formatSize(size)

    /** The same formatter under the name the WeChat cache scene reaches it by. */
    val downloaderLazy get() = this
}
