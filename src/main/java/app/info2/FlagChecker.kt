package app.info2

/** Reads a config fetch state: 0 running, 1 success, 2 partly fetched, 3 failed (-1: not yet started). */
class FlagChecker {
    fun isRunningState(state: Int) = state == RUNNING
    fun isSuccessState(state: Int) = state == SUCCESS
    fun isPartialSuccessState(state: Int) = state == PARTIAL
    fun isFailureState(state: Int) = state == FAILURE

    companion object {
        const val RUNNING = 0
        const val SUCCESS = 1
        const val PARTIAL = 2
        const val FAILURE = 3
    }
}
