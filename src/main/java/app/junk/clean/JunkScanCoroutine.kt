/*
 * Runs one junk scan on the IO dispatcher. It posts a state object to the executor's queue,
 * attaches an empty snapshot, then has each loader add items to that snapshot while calling
 * resumeRequest. An empty loader list, or a running flag already set, ends the call early through
 * pauseRequest. Only a completed loop posts the same object again with index 102.
 */
package app.junk.clean

import android.util.Log
import app.download.model2.Slot as ScanState
import app.download.model2.Snapshot
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import app.cache.support.EventBroadcaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JunkScanCoroutine(
    private val scanner: JunkExecutor
) {

    suspend fun scan() = withContext(Dispatchers.IO) {

        val s0 = ScanState().apply {
            index = 100
        }

        scanner.queue.postValue(s0)

        Log.d(StringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 33))
        EventBroadcaster.getInstance().log(StringDecoder.decode(byteArrayOf(), 133))

        // The snapshot is attached before the early returns, so pauseRequest gets a state with no
        // items and offset 0.
        val snapshot = Snapshot(offset = 0L, items = ArrayList())
        s0.snapshot = snapshot

        if (scanner.entries.isNullOrEmpty()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 154), StringDecoder.decode(byteArrayOf(), 33))
            scanner.pauseRequest(s0)
            return@withContext
        }

        // A scan is already in progress
        if (scanner.running.get()) {
            scanner.pauseRequest(s0)
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 45))
            return@withContext
        }

        // A failed or cancelled scan lets the next one start
        try {
            for (loader in scanner.entries!!) {
                // If the executor is disabled, every loader is skipped, but the final state is
                // still posted.
                if (!scanner.enabled.get()) continue
                scanner.running.set(true)

                val ok = loader.load { item ->
                    (snapshot.items as? MutableList)?.add(item)
                    // offset is the sum of item timestamps: items stamped 5 and 7 give 12.
                    snapshot.offset += item.timestamp
                    scanner.resumeRequest(s0)

                }
                if (ok) {
                    scanner.resumeRequest(s0)

                    // The 100 ms pause follows only loaders that returned true.
                    delay(100)
                }
            }
        } finally {
            scanner.running.set(false)
        }

        val flags = JunkExecutor.DEFAULT_FLAGS
        s0.index = 102
        scanner.queue.postValue(s0)


        Log.d(StringDecoder.decode(byteArrayOf(), 38), ByteStringDecoder.decode(byteArrayOf(), 231))
        EventBroadcaster.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 32))
    }
}
