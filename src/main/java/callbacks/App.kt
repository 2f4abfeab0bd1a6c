package callbacks

/** The callbacks of a news page's life (loaded, key, params, events, idle, closed, reset), as its tracker takes them. */
interface App {
    fun onMessage(s: String)

    fun onLoad()

    fun logKey(s: String)

    fun onIdle()

    fun onParams(params: Any?)

    fun onClose()

    fun onEvent(params: Any?)

    fun onReset()
}
