/*
 * Keeps a list of download tasks, sums their sizes into a byte total published through LiveData,
 * and builds a group of actions over those tasks. Assigning items resets and recomputes
 * totalBytes, then posts it to totalBytesFlow. Reading actionGroup builds its actions from items
 * at that moment, but each callback filters items only when it runs, so it sees the list current
 * then.
 */
package app.report.summary

import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import app.download.model2.DownloadTask
import app.junk.clean.pipeline.hub.PipelineHub
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import app.net.diag.TrafficLog
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.delay
import text.decode.StringDecoder

class ItemSummaryViewModel : BaseViewModel() {

    /**
     * Updated only by the items setter through setValue, so items must be assigned on the main
     * thread.
     */
    val totalBytesFlow : MutableLiveData<Long> = MutableLiveData()
    /**
     * Writing this directly does not update totalBytesFlow.
     */
    var totalBytes : Long = 0L

    var items : List<DownloadTask>? = null
        set(value) {
            field = value

            //计算下载任务总长度
            totalBytes = 0L
            // A null list skips the loop and still posts 0; tasks of 100 and 250 bytes post 350.
            value?.forEach {
                totalBytes += it.totalBytes
                // Logs the running total after adding each task, followed by that task's own size.
                val log = TrafficLog
                log.logInfo(
                    ByteStringDecoder.decode(byteArrayOf(), 128),
                    StringDecoder.decode(byteArrayOf(), 170) + totalBytes + StringDecoder.decode(byteArrayOf(), 202) + it.totalBytes
                )
            }

            totalBytesFlow.setValue(totalBytes)
        }

    /**
     * Builds a new list of tasks whose status equals kind, in list order; null items or no match
     * give an empty list. For statuses [1, 4, 1] and kind 1 it returns the first and third tasks.
     */
    private fun filterItemsByKind(kind: Int): List<DownloadTask> {
        return ArrayList<DownloadTask>().apply {
            items?.forEach {
                if (kind != it.status) return@forEach
                add(it)
            }
        }
    }

    /**
     * Each read builds a fresh action list and group.
     */
    val actionGroup: ServerGroup
        get() {
            val actions = ArrayList<ToggleState>().apply {
                val currentItems = items
                // This action goes first and only for a null or empty list, giving four actions
                // then and three otherwise.
                if (currentItems.isNullOrEmpty()) {
                    add(
                        ToggleState(
                            key = StringDecoder.decode(byteArrayOf(), 247),
                            callback  = {
                                delay(700)
                                return@ToggleState true
                            }
                        )
                    )
                }

                // Each callback suspends 700 ms, then passes the tasks with its status value to
                // PipelineHub and reports true.
                add(
                    ToggleState(
                        key     = ByteStringDecoder.decode(byteArrayOf(), 102),
                        callback   = {
                            delay(700)
                            val removeItems = filterItemsByKind(1)
                            PipelineHub.getInstance().updateInterceptors(1, removeItems)
                            return@ToggleState true
                        }
                    )
                )

                add(
                    ToggleState(
                        key     = StringDecoder.decode(byteArrayOf(), 20),
                        callback   = {
                            delay(700)
                            val removeItems = filterItemsByKind(4)
                            PipelineHub.getInstance().updateInterceptors(1, removeItems)
                            return@ToggleState true
                        }
                    )
                )

                add(
                    ToggleState(
                        key       = ByteStringDecoder.decode(byteArrayOf(), 110),
                        callback = {
                            delay(700)
                            val removeItems = filterItemsByKind(0)
                            PipelineHub.getInstance().updateInterceptors(1, removeItems)
                            return@ToggleState true
                        }
                    )
                )
            }

            return ServerGroup(ByteStringDecoder.decode(byteArrayOf(), 143), "", actions)
        }

    companion object {
        init {
            // Called only for its side effect at class load; the result is unused
            StringDecoder.decode(byteArrayOf(), 45)
        }
    }
}
