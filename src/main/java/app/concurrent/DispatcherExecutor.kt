/*
 * Adapts an RxJava Scheduler to Executor by passing each Runnable to scheduleDirect.
 */
package app.concurrent

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler

class DispatcherExecutor(val dispatcher: Scheduler): Executor {
    override fun execute(command: Runnable) {
        dispatcher.scheduleDirect(command)
    }
}
