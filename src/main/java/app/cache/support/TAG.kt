package app.cache.support

import android.os.SystemClock

/** The timed log's marker: each mark logs its label with the time since the mark before. */
object TAG {
    @JvmField
    val tag = Marker()

    class Marker {
        private var last = SystemClock.elapsedRealtime()

        @Synchronized
        fun mark(label: String) {
            val now = SystemClock.elapsedRealtime()
            AppHub.logger().debug("$label +${now - last}ms")
            last = now
        }
    }
}
