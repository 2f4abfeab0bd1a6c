/*
 * Holds an optional customScheduler, null until assigned, and a defaultScheduler that posts each
 * task to a Handler on the main Looper. instance is the one lazily made holder.
 */
package base.framework.app.startup.schedule

import android.os.Handler
import android.os.Looper
import base.framework.app.schedule.Scheduler

/** The start-up scheduler: a custom one when set, else one on the main thread. */
class SchedulerHolder {

    @Volatile
    var customScheduler: Scheduler? = null

    val defaultScheduler: Scheduler = object : Scheduler {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(task: Runnable) {
            handler.post(task)
        }

        override fun executeDelayed(task: Runnable, delayMillis: Long) {
            // The delay counts from the post, and the task then runs on the main thread.
            handler.postDelayed(task, delayMillis)
        }
    }

    companion object {
        @JvmStatic
        val instance: SchedulerHolder by lazy { SchedulerHolder() }
    }
}
