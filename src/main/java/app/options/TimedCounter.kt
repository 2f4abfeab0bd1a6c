package app.options

import java.util.Date

data class TimedCounter(
    val timestamp: Long = Date().time,
    val limit: Int = 50,
    var start: Int = 0,
    var end: Int = 0,
    var count: Int = 0
)
