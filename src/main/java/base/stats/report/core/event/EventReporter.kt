package base.stats.report.core.event

import java.util.concurrent.ConcurrentHashMap

/** The stats reporter's settings: auto-tracking, events always reported, and each event's threshold (-1: none). */
class EventReporter {

    @Volatile
    var autoTrack: Boolean = true

    @Volatile
    var initialized: Boolean = false

    val whitelist: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val thresholds = ConcurrentHashMap<String, Long>()

    fun setThreshold(event: String, threshold: Long) {
        thresholds[event] = threshold
    }

    companion object {
        private val INSTANCE by lazy { EventReporter() }

        @JvmStatic
        fun getInstance(): EventReporter = INSTANCE
    }
}
