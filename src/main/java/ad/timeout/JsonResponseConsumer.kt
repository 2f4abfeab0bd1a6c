package ad.timeout

/** Runs a status hand-off posted to the main thread. */
class JsonResponseConsumer(private val task: BitmapFileSaver) : Runnable {
    override fun run() = task.accept(true)
}
