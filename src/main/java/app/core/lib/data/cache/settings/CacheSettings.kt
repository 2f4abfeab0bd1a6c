package app.core.lib.data.cache.settings

import java.util.Locale

// A byte count shown as a number and its unit (B, KB, MB, GB), one decimal above bytes.
object CacheSettings {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(bytes: Long): Int {
        var i = 0
        var v = bytes.toDouble()
        while (v >= 1024 && i < units.size - 1) { v /= 1024; i++ }
        return i
    }

    fun formatSize(bytes: Long): String {
        val i = scale(bytes)
        return if (i == 0) bytes.toString() else String.format(Locale.US, "%.1f", bytes / Math.pow(1024.0, i.toDouble()))
    }

    fun sizeUnit(bytes: Long): String = units[scale(bytes)]
}
