/*
 * Holds RxJava 2's shared I/O scheduler for network work.
 */
package reactive.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava 2 schedulers by use. */
object SchedulerProvider {
    @JvmField
    val NETWORK: Scheduler = Schedulers.io()
}
