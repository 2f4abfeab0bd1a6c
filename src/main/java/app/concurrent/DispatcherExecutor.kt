package app.concurrent

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler as TaskDispatcher

class DispatcherExecutor(val dispatcher: TaskDispatcher): Executor {
    override fun execute(command: Runnable) {
        dispatcher.scheduleDirect(command)
    }
}
