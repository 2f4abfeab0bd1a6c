/*
 * Builds a scan chain from four steps in fixed order, starting at index 0, and runs it by calling
 * proceed with the same options object given as the chain's context.
 */
package app.network.api

import app.download.task.Anchor
import app.download.task.DownloadTask
import app.download.task.FetchDataInterceptor
import app.download.task.JunkCountStep
import app.download.task.ScanStep
import app.session.options.Options2 as Options

suspend fun DbMonitor.execute() {
    val steps = mutableListOf(
        Anchor(),
        FetchDataInterceptor(),
        DownloadTask(),
        JunkCountStep()
    )

    val options = Options()

    val chain =
        ScanStep.Chain(steps, index = 0, context = options)

    chain.proceed(options)
}
