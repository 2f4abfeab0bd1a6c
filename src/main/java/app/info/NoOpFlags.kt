/*
 * Answers false to every state query for any flag; AppInfoProvider returns it as its SDK config.
 */
package app.info

import app.info2.FlagChecker

class NoOpFlags : FlagChecker {
    override fun isRunningState(flag: Int): Boolean = false

    override fun isSuccessState(flag: Int): Boolean = false

    override fun isPartialSuccessState(flag: Int): Boolean = false

    override fun isFailureState(flag: Int): Boolean = false
}
