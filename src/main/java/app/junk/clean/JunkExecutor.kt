/*
 * Holds the state shared by FlushCoroutine and ProcessCoroutine: the ItemLoader entries, the
 * enabled and running flags, and a LiveData queue of Slot values. A Builder supplies the entries
 * and batch size. The executor deletes single DownloadTask items for ProcessCoroutine. It also
 * re-posts a Slot with a new index to pause or resume it.
 */
package app.junk.clean

import androidx.lifecycle.MutableLiveData
import android.provider.DocumentsContract
import android.util.Log
import text.decode.StringDecoder as ByteStringDecoder
import app.base.BaseComponent
import app.cache.support.EventBroadcaster
import app.store.items.ItemLoader
import app.download.model2.DownloadTask
import app.download.model2.Slot
import app.storage4.FileUtils2
import text.decode.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class JunkExecutor {


    /**
     * postValue may be called from any thread, and observers receive the latest value on the main
     * thread.
     */
    internal val queue = MutableLiveData<Slot>()
    internal val batchSize: Int
    internal val callback: Callback2?
    internal val enabled = AtomicBoolean(true)
    /**
     * Set while a coroutine walks the entries and cleared in its finally block. Both coroutines
     * return early while it is true.
     */
    internal val running: AtomicBoolean = AtomicBoolean(false)
    internal val entries: List<ItemLoader>?

    constructor(builder: Builder) {
        // A batch size left unset on the builder becomes 0.
        batchSize =
            builder.batchSize ?: 0
        entries = builder.entries
        callback = builder.listener
    }

    // Items with a document URI are removed through the content resolver.
    internal fun delete(task: DownloadTask): Boolean {
        val uri = task.thumbnailUri
        // Any exception from deleteDocument is caught and reported as false, so callers only ever
        // see the Boolean.
        return if (uri != null) {
            try {
                DocumentsContract.deleteDocument(
                    BaseComponent.baseAppComponent.application.contentResolver,
                    uri
                )
                true
            } catch (e: java.lang.Exception) {
                false
            }
        } else {
            FileUtils2.delete(task.mimeType)
        }
    }

    fun pauseRequest(slot: Slot) {
        // The same Slot object is changed and then reposted, so observers and any other holder of
        // it see the new index.
        slot.index = 103
        queue.postValue(slot)
        Log.d(
            ByteStringDecoder.decode(byteArrayOf(),146),
            StringDecoder.decode(byteArrayOf(),97)
        )
        EventBroadcaster.log(StringDecoder.decode(byteArrayOf(),142))
    }

    fun resumeRequest(slot: Slot) {
        slot.index = 101
        queue.postValue(slot)
        Log.d(
            ByteStringDecoder.decode(byteArrayOf(),249),
            ByteStringDecoder.decode(byteArrayOf(),212)
        )
    }

    class Builder {
        var batchSize: Int? = null
        var entries: List<ItemLoader>? = null
        var listener: JunkExecutor.Callback2? = null

        fun setBatchSize(batchSize: Int): Builder {
            this.batchSize = batchSize
            return this
        }

        fun setEntries(entries: List<ItemLoader>): Builder {
            this.entries = entries
            return this
        }
    }

    interface Callback2 {
        fun onItems(tag: Long, items: List<DownloadTask?>)
    }


    companion object {
        const val DEFAULT_FLAGS = 0

        init {
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }
}
