/*
 * Keeps one process-wide PipelineHub that starts coroutine work for JunkExecutor pipelines and
 * remembers executors by batch size. execute records an executor under its batch size and then
 * runs FlushCoroutine on the IO dispatcher. Only after that can updateInterceptors, or its install
 * alias, find that executor by key and launch CleanJunkAction.clean through ScopeHelper.
 * install(pipeline, listener) launches a ProcessCoroutine but does not register the pipeline.
 */
package app.junk.clean.pipeline.hub

import app.download.model2.DownloadTask
import app.download.model2.Snapshot
import app.junk.clean.CleanJunkAction
import app.junk.clean.FlushCoroutine
import app.junk.clean.JunkExecutor
import app.junk.clean.ProcessCoroutine
import app.storage4.ScopeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PipelineHub {

    // Executors registered through execute(), keyed by their batch size
    val pipelines: MutableMap<Int, JunkExecutor> by lazy { LinkedHashMap<Int, JunkExecutor>() }

    fun install(
        pipeline: JunkExecutor,
        listener: (DownloadTask) -> Unit
    ) {
        // The pipeline is not stored in pipelines, so a later updateInterceptors call can't look
        // it up.
        ScopeHelper.launch(ProcessCoroutine(
            pipeline,
            listener
        ))
    }

    fun updateInterceptors(
        groupId: Int,
        interceptors: List<DownloadTask>
    ) {
        // An unregistered groupId returns quietly and nothing is launched. For example, 64 matches
        // only a high-priority client executor that has already gone through execute.
        val pipeline = pipelines[groupId] ?: return

        ScopeHelper.launch(CleanJunkAction(
            pipeline,
            interceptors
        )::clean)
    }

    /** [updateInterceptors] as the clean page's scene action names it: cleans [interceptors] through pipeline [groupId]. */
    fun install(groupId: Int, interceptors: List<DownloadTask>) = updateInterceptors(groupId, interceptors)

    suspend fun execute(
        pipeline: JunkExecutor,
        listener: ((Snapshot) -> Unit)?
    ) {
        // Registering before the flush makes the executor findable while FlushCoroutine is still
        // running. A second executor with the same batch size replaces the first.
        pipelines[pipeline.batchSize] = pipeline

        // The caller stays suspended until the FlushCoroutine block completes on the IO
        // dispatcher.
        withContext(Dispatchers.IO, FlushCoroutine(
            pipeline,
            listener
        ))
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one instance, even when the first accesses happen at
         * the same time.
         */
        private val INSTANCE: PipelineHub by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PipelineHub() }
        fun getInstance(): PipelineHub = INSTANCE

        /**
         * Returns the same hub as getInstance, not the pipelines map.
         */
        fun getPipelines(): PipelineHub = INSTANCE
    }
}
