package base.framework.app.schedule

/** Runs start-up work now or after a delay. */
interface Scheduler {
    fun execute(task: Runnable)

    fun executeDelayed(task: Runnable, delayMillis: Long)
}
