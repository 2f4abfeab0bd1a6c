package com.tz.gg.appproxy

import app.info2.FlagChecker
import java.util.concurrent.atomic.AtomicInteger

// Holds the current config state value, starting at -1 before any state is set.
class AppCfgState(private val stateChecker: FlagChecker) : AtomicInteger(-1) {

    val isRunning: Boolean
        get() = stateChecker.isRunningState(get())

    val isSuccess: Boolean
        get() = get().let { stateChecker.isSuccessState(it) || stateChecker.isPartialSuccessState(it) }

    val isFailure: Boolean
        get() = stateChecker.isFailureState(get())

    override fun toByte(): Byte = get().toByte()

    override fun toChar(): Char = get().toChar()

    override fun toShort(): Short = get().toShort()
}
