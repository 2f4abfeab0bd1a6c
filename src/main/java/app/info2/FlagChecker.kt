package app.info2

/** Reads a config fetch state code. The app's own codes: 0 running, 1 success, 2 partly fetched, 3 failed (-1: not yet started). */
interface FlagChecker {
    fun isRunningState(state: Int): Boolean
    fun isSuccessState(state: Int): Boolean
    fun isPartialSuccessState(state: Int): Boolean
    fun isFailureState(state: Int): Boolean

    companion object {
        const val RUNNING = 0
        const val SUCCESS = 1
        const val PARTIAL = 2
        const val FAILURE = 3

        /** The checker of the app's own codes. */
        operator fun invoke(): FlagChecker = object : FlagChecker {
            override fun isRunningState(state: Int) = state == RUNNING
            override fun isSuccessState(state: Int) = state == SUCCESS
            override fun isPartialSuccessState(state: Int) = state == PARTIAL
            override fun isFailureState(state: Int) = state == FAILURE
        }
    }
}
