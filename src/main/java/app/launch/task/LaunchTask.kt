package app.launch.task

/** A step of the app's launch: [start] begins it; the task reports its end to whoever waits for it. */
abstract class LaunchTask {
    abstract fun start()
}
