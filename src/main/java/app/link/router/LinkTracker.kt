package app.link.router

interface LinkTracker {
    /**
     * Logs a message.
     *
     * @param message String message
     */
    fun logInfo(message: String)

    /**
     * Logs an event with its parameters.
     *
     * @param eventName Event name
     * @param params    Event parameters
     */
    fun logEvent(eventName: String, params: Map<String, String>)
}
