/*
 * Runs each of the executor's loaders in order, folding every delivered item into one Snapshot,
 * then posts a Slot wrapping it to the executor's queue once all loaders return. The run is
 * skipped when there are no loaders or the running flag is already set.
 */
package app.junk.clean

import android.util.Log
import app.download.model2.SectionItem
import app.download.model2.Slot
import app.download.model2.Snapshot
import kotlinx.coroutines.CoroutineScope
import io.reactivex.rxjava3.functions.Consumer
import text.decode.StringDecoder

// Gathers the items of every loader into one snapshot and reports it after each item.
internal class FlushCoroutine(
    private val executor: JunkExecutor,
    private val onResult: ((Snapshot) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same Snapshot object is changed and passed to onResult on every item, so a kept
        // reference sees later additions.
        val section = Snapshot(offset = 0L, items = ArrayList())
        val slot = Slot(snapshot = section)
        if (executor.entries.isNullOrEmpty()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 153))
            return
        }
        if (executor.running.get()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 92))
            return
        }
        // A failed or cancelled run lets the next one start
        try {
            for (entry in executor.entries) {
                if (executor.enabled.get()) {
                    executor.running.set(true)
                    entry.load(Consumer<SectionItem> { item ->
                        (section.items as? MutableList)?.add(item)
                        // offset is the running sum of timestamps: items stamped 5 then 7 report
                        // 5, then 12.
                        section.offset += item.timestamp
                        onResult?.invoke(section)
                    })
                }
            }
        } finally {
            executor.running.set(false)
        }
        // Not reached when a load call throws, so a failed run posts nothing.
        executor.queue.postValue(slot)
    }
}
