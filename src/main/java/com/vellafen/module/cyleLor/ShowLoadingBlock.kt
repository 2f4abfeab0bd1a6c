/*
 * Wraps ShowLoadingCoroutine as a StepRunner step. invoke launches it in the fragment's viewScope
 * and suspends until it finishes, then resumes with true, so the next step waits out its
 * one-second pause.
 */
package com.vellafen.module.cyleLor

import app.download.model2.DownloadTask
import app.framework.base.core.util.helper.StepRunner
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShowLoadingBlock(private val clickListener: CleanClickListener, items: ArrayList<DownloadTask>) : StepRunner.Step() {

    override suspend operator fun invoke(): Boolean = suspendCoroutine { cont ->
        val continuation = StepRunner.StepContinuation(cont)
        this@ShowLoadingBlock.clickListener.fragment.viewScope.launch {
            ShowLoadingCoroutine(clickListener.fragment).run()
            continuation.resume(true)
        }
    }
}
