/*
 * Wraps DeleteFilesCoroutine as a StepRunner step. invoke suspends until that work, launched on
 * Dispatchers.IO in the fragment's viewScope, finishes, and then resumes the step with true.
 */
package com.vellafen.module.cyleLor

import app.download.model2.DownloadTask
import app.framework.base.core.util.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeleteAllBlock(private val clickListener: CleanClickListener, private val items: ArrayList<DownloadTask>) : StepRunner.Step() {

    override suspend operator fun invoke(): Boolean = suspendCoroutine { cont ->
        val continuation = StepRunner.StepContinuation(cont)
        this@DeleteAllBlock.clickListener.fragment.viewScope.launch(Dispatchers.IO) {
            DeleteFilesCoroutine(items).run()
            // Resumption comes only after run returns, including its two-second delay.
            continuation.resume(true)
        }
    }
}
