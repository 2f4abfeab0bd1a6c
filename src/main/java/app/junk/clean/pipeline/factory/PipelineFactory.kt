/*
 * Builds JunkExecutor pipelines for a client side and a server side. Each pipeline gets four
 * ItemLoader entries, a batch size picked by a priority flag, and an optional Callback2 listener.
 * The first entry is a FolderScanner made by one of the two config methods from two decoded
 * strings: the client uses the request config and the server uses the response config. Batch size,
 * entries and listener all go into one JunkExecutor.Builder before the executor is constructed
 * from it.
 */
package app.junk.clean.pipeline.factory

import app.junk.clean.JunkExecutor
import app.store.items.ItemLoader
import app.storage.documents.DefaultItemLoader
import app.storage.documents.DocumentFileScanner
import app.storage.documents.DocumentFileSource
import app.storage.documents.FileScanner
import app.junk.clean.pipeline.factory.loaders.FolderLoader
import app.storage.documents.TrackListLoader
import app.bridedex.FolderScanner
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

object PipelineFactory {

    /**
     * Returns a new FolderScanner on every call, so each pipeline gets its own instance rather
     * than a shared one.
     */
    fun createRequestConfig(): ItemLoader {
        return FolderScanner(
            EncodedTextDecoder.decode(byteArrayOf(), 154),
            EncodedTextDecoder.decode(byteArrayOf(), 189)
        )
    }

    fun createResponseConfig(): ItemLoader {
        return FolderScanner(
            EncodedTextDecoder.decode(byteArrayOf(), 93),
            StringDecoder.decode(byteArrayOf(), 235)
        )
    }

    fun createClientPipeline(
        factory: PipelineFactory,
        onEvent: JunkExecutor.Callback2? = null,
        isHighPriority: Boolean = false
    ): JunkExecutor {
        val loaders = mutableListOf<ItemLoader>()
        // PipelineHub.execute keys executors by this batch size. The client values (64, 4) and the
        // server values (32, 2) are all different, so each pipeline variant gets its own slot
        // there.
        val batchSize = if (isHighPriority) 64 else 4

        // Entries are handed to the builder in this list order.
        loaders.addAll(listOf(
            // the response config is built first and its result discarded
            factory.createResponseConfig().let { factory.createRequestConfig() },
            TrackListLoader(),
            FileScanner(),
            DocumentFileScanner(),
        ))

        val builder = JunkExecutor.Builder()
        builder.setBatchSize(batchSize)
        builder.setEntries(loaders)
        builder.listener = onEvent
        return JunkExecutor(builder)
    }

    fun createServerPipeline(
        factory: PipelineFactory,
        onEvent: JunkExecutor.Callback2? = null,
        isHighPriority: Boolean = false
    ): JunkExecutor {
        val loaders = mutableListOf<ItemLoader>()
        // The server batch sizes are half of the client's: 32 when high priority, 2 otherwise.
        val batchSize = if (isHighPriority) 32 else 2

        loaders.addAll(listOf(
            // the response config is built twice; only the second one is kept
            factory.createResponseConfig().let { factory.createResponseConfig() },
            DefaultItemLoader(),
            FolderLoader(),
            DocumentFileSource(),
        ))

        val builder = JunkExecutor.Builder()
        builder.setBatchSize(batchSize)
        builder.setEntries(loaders)
        builder.listener = onEvent
        return JunkExecutor(builder)
    }
}
