package app.bridge.navigation.listener

/**
 * Listener for boolean flag state changes.
 */
interface FlagListener {

    /**
     * Called when the monitored flag's value changes.
     *
     * @param enabled `true` when the flag is now active; `false` otherwise.
     */
    fun onFlagChanged(enabled: Boolean)
}
