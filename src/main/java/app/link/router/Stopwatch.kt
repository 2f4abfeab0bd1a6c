package app.link.router

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

/**
 * A simple utility for tracking elapsed time.
 * 
 * This class provides a way to measure how much time has passed between operations,
 * with millisecond precision using SystemClock.
 */
class Stopwatch {

    var startTime: Long = 0
    var stopTime: Long = 0

    /**
     * Records the start time and resets any previous stop time.
     * 
     * @return The start timestamp in milliseconds
     */
    fun start(): Long {
        startTime = SystemClock.elapsedRealtime()
        stopTime = 0
        return startTime
    }

    /**
     * Calculates the elapsed time since start() was called.
     * If not stopped, calculates time until now.
     * 
     * @return Elapsed time in milliseconds, or -1 if not started
     */
    fun elapsedTime(): Long {
        if (startTime == 0L) return -1
        val endTime = if (stopTime > 0) stopTime else SystemClock.elapsedRealtime()
        return abs(startTime - endTime)
    }

    /**
     * Resets the timer and returns the elapsed time since start.
     * If at most targetLap milliseconds have passed since start,
     * continues timing and returns -1. Otherwise, resets the timer
     * and returns the elapsed time.
     * 
     * @param targetLap Target time in milliseconds to wait before resetting
     * @return Elapsed time in milliseconds if greater than targetLap, 0 if it was not started, or -1 if still running
     */
    fun lapTime(targetLap: Long): Long {
        val elapsedTime = elapsedTime()

        if (elapsedTime != -1L && elapsedTime <= targetLap) {
            return -1
        }

        start()
        return max(elapsedTime, 0)
    }
}
