/*
 * Handles a click on the clean screen. If SelectionManager holds selected DownloadTask items, it
 * reports an action, shows a loading view that outside touches cannot dismiss, and queues three
 * steps on a StepRunner. The runner is started inside fragment.scope through StepRunnerBlock, so
 * onClick returns at once while the steps run in order.
 */
package com.vellafen.module.cyleLor

import android.view.View
import app.tracking.EventReporter
import app.selection.SelectionManager
import app.clean.document.ui.ImgCleanFragment
import app.download.model2.DownloadTask
import app.framework.base.core.util.helper.StepRunner
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import text.decode.StringDecoder

class CleanClickListener constructor(val fragment: ImgCleanFragment): View.OnClickListener {

    override fun onClick(v: View) {
        val selectedItems: ArrayList<DownloadTask> = SelectionManager.instance.selectedItems
        // An empty selection returns before any reporting or loading view, so nothing is shown.
        if (selectedItems.isEmpty()) {
            return
        }
        val scanType = fragment.model.revision
        val eventId = ByteStringDecoder.decode(byteArrayOf(), 97)
        // The props string depends on fragment.model.revision: 2 and 4 each pick their own decoded
        // string, and any other value falls to the else branch.
        val props = when (scanType) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 133)
            4 -> StringDecoder.decode(byteArrayOf(), 112)
            else -> StringDecoder.decode(byteArrayOf(), 191)
        }
        EventReporter.reportAction(eventId, props)

        fragment.showLoading(ByteStringDecoder.decode(byteArrayOf(), 139))
        // Outside touches cannot close the loading view while the steps run; the final step's
        // hideLoading closes it.
        fragment.setCanceledOnTouchOutside(false)
        val scope = fragment.scope
        // Steps run one after another: process the selection, show progress, then hide the loading view.
        val runner = StepRunner(null)
        runner.add(DeleteAllBlock(this@CleanClickListener, selectedItems))
        runner.add(ShowLoadingBlock(this@CleanClickListener, selectedItems))
        runner.add(object : StepRunner.Step() {
            // Resumes with true right after hideLoading, which ends the sequence.
            override suspend fun invoke(): Boolean = suspendCoroutine { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                fragment.hideLoading()
                continuation.resume(true)
            }
        })
        scope.launch {
            StepRunnerBlock(runner).invoke()
        }

    }
}
