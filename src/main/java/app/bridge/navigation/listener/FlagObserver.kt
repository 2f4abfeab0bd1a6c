package app.bridge.navigation.listener

/**
 * Observer for boolean flag updates.
 */
interface FlagObserver {

    /**
     * Called with the latest flag state.
     *
     * @param enabled `true` when the flag is active; `false` otherwise.
     */
    fun onFlagUpdated(enabled: Boolean)
}
