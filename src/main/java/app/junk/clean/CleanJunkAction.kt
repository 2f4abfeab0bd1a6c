/*
 * Deletes the given download tasks through the executor on the IO dispatcher and prunes matching
 * entries from the queue's current snapshot, mutating it in place. Each match lowers the snapshot
 * offset and its category's timestamp by the file size. The same state object is then written back
 * to the queue on the main thread, and the callback gets the freed byte total and the deleted
 * tasks.
 */
package app.junk.clean

import android.util.Log
import app.download.model2.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class CleanJunkAction(
    private val executor: JunkExecutor,
    private val items: List<DownloadTask>
) {
    suspend fun clean() {
        val uiState = executor.queue.value
        val snapshot = uiState?.snapshot
        var totalFreed = 0L
        // The offset starts from the snapshot's offset, or 0 when the queue value or its snapshot
        // is null.
        var offset = uiState?.snapshot?.offset ?: 0L

        val deleted = mutableListOf<DownloadTask>()

        withContext(Dispatchers.IO) {
            // With a null snapshot nothing is deleted, and the callback still receives 0 and an
            // empty list.
            snapshot?.apply {
                this@CleanJunkAction.items.forEach { download ->
                    val result =  executor.delete(download)
                    executor.delete(download)
                    if (result) {
                        // Drop every matching entry from the snapshot's categories and update the totals
                        this.items?.forEach { category ->
                            val iterator = (category.items as? MutableList)?.iterator()
                            while (iterator?.hasNext() == true) {
                                val file = iterator.next()
                                // Entries match by mimeType alone, so a task that matches two
                                // 100-byte entries adds 200 freed bytes and is added to deleted
                                // twice.
                                if (file.mimeType == download.mimeType) {
                                    Log.d(
                                        StringDecoder.decode(byteArrayOf(), 106),
                                        ByteStringDecoder.decode(byteArrayOf(), 67) + file.mimeType
                                    )
                                    totalFreed += download.totalBytes
                                    deleted.add(download)
                                    offset -= download.totalBytes
                                    uiState?.snapshot?.offset = offset
                                    category.timestamp -= file.totalBytes
                                    // Removing through the iterator lets entries be dropped during
                                    // the loop; categories whose items are not a MutableList get a
                                    // null iterator and are skipped.
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            Log.d(StringDecoder.decode(byteArrayOf(), 59), ByteStringDecoder.decode(byteArrayOf(), 130))
            uiState?.index = 105
            // Assigning the same mutated object back to queue.value writes the updated state back
            // to the queue.
            uiState?.let { executor.queue.value = it }
            executor.callback?.onItems(totalFreed, deleted)
        }
    }
}
