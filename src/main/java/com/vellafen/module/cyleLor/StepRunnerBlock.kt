/*
 * Starts the given StepRunner from a suspend call by delegating to runner.start().
 */
package com.vellafen.module.cyleLor

import app.framework.base.core.util.helper.StepRunner

class StepRunnerBlock(private val runner: StepRunner) {

    suspend operator fun invoke() {
        runner.start()
    }
}
