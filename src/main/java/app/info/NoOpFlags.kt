package app.info

import app.info2.FlagChecker

class NoOpFlags : FlagChecker {
    override fun isEnabledA(flag: Int): Boolean = false

    override fun isEnabledB(flag: Int): Boolean = false

    override fun isEnabledC(flag: Int): Boolean = false

    override fun isEnabledD(flag: Int): Boolean = false
}
