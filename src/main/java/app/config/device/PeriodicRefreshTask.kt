package app.config.device

import app.link.router.Stopwatch
import app.work.scheduler.WorkScheduler

/** Asks for the online (session) config's update when an activity resumes, at most once a minute. */
class PeriodicRefreshTask : Runnable {
    @JvmField
    val throttle = Stopwatch()

    override fun run() {
        if (throttle.lapTime(60000L) == -1L) return
        try {
            WorkScheduler.scheduleOlCfgUpdate(0)
        } catch (e: IllegalStateException) {
            // No WorkManager in this process.
        }
    }
}
