/*
 * Holds mutable counter fields stamped at creation; total is limit minus start.
 */
package app.options

import java.util.Date

data class TimedCounter(
    var timestamp: Long = Date().time,
    var limit: Int = 50,
    var start: Int = 0,
    var end: Int = 0,
    var count: Int = 0
) {
    val total: Int get() = limit - start
}
