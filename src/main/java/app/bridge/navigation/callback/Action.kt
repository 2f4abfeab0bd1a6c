package app.bridge.navigation.callback

/**
 * Generic action callback with no arguments.
 */
interface Action {

    /**
     * Called when the associated action should execute.
     */
    fun onAction()

    /** [onAction] under the name the plaque flow calls it. */
    fun perform() = onAction()
}
