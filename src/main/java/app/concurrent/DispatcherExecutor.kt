package app.concurrent

import java.util.concurrent.Executor
import platform.runtime.core.dispatch.TaskDispatcher

class DispatcherExecutor(val dispatcher: TaskDispatcher): Executor {
    override fun execute(command: Runnable) {
        dispatcher.dispatch(command)
    }
}
