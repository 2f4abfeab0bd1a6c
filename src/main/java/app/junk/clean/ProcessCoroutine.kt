/*
 * Runs each of the executor's loaders on the IO dispatcher. For every SectionItem a loader
 * delivers, it calls JunkExecutor.delete on each of its tasks and passes only the tasks whose
 * delete returned true to onResult. It shares the running and enabled flags with FlushCoroutine,
 * so neither coroutine starts while that flag is set.
 */
package app.junk.clean

import android.util.Log
import text.decode.StringDecoder as ByteStringDecoder
import app.download.model2.DownloadTask
import app.download.model2.SectionItem
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.functions.Consumer

// Deletes every item the loaders deliver and reports each one that was removed.
internal class ProcessCoroutine(
    private val executor: JunkExecutor,
    private val onResult: (DownloadTask) -> Unit
) : suspend () -> Unit {


    override suspend fun invoke() {
        // The caller suspends until the loop over every loader has ended.
        withContext(Dispatchers.IO) {
            if (executor.entries.isNullOrEmpty()) {
                Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 5),
                    ByteStringDecoder.decode(byteArrayOf(), 116)
                )
                return@withContext
            }
            if (executor.running.get()) {
                Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 182),
                    ByteStringDecoder.decode(byteArrayOf(), 0)
                )
                return@withContext
            }
            // A failed or cancelled run lets the next one start
            try {
                for (entry in executor.entries) {
                    // enabled is read before each loader, so clearing it skips the loaders that
                    // have not yet started.
                    if (executor.enabled.get()) {
                        executor.running.set(true)
                        entry.load(
                            Consumer<SectionItem> { item ->
                                if (item != null) {
                                    // Null items and null task lists are skipped, and a failed
                                    // delete is dropped without a retry.
                                    val tasks = item.items
                                    if (tasks != null) {
                                        for (task in tasks) {
                                            if (executor.delete(task)) {
                                                onResult.invoke(task)
                                            }
                                        }
                                    }
                                }
                            }
                        )

                    }
                }
            } finally {
                executor.running.set(false)
            }
        }
    }
}
