/*
 * Runnable that deletes the currently selected download tasks through a GalleryRemover and then
 * brings the fragment's cached section in line. run copies the selection into a local list, stores
 * a new remover on the fragment and enqueues that list with a ValueConsumer callback. The callback
 * receives a TrackInfo and switches to the main dispatcher. There, matching tasks leave the
 * section and the selection, the section is re-posted, an event is sent and loading is hidden.
 */
package app.clean.document.ui

import app.model.key.SlotKey
import app.gallery.remove.GalleryRemover
import app.selection.SelectionManager as CullPipeline
import app.download.model2.DownloadTask
import app.download.model2.ValueConsumer
import app.storage4.ScopeHelper
import app.model.TrackInfo
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RemoveMediaTask(
    private val fragment: VideoCleanFragment,
) : Runnable {
    override fun run() {
        try {
            // A separate list, so later removals from the selection manager do not change the list
            // handed to the remover.
            val trackList = mutableListOf<DownloadTask>()
            val cullPipeline = CullPipeline.getInstance()
            trackList.addAll(cullPipeline.selectedItems)
            fragment.repositoryHolder = GalleryRemover()
            fragment.repositoryHolder?.enqueueTasks(
                fragment.requireActivity(),
                trackList,
                object : ValueConsumer<TrackInfo?> {
                    override fun accept(value: TrackInfo?) {
                        val info = value as TrackInfo?
                        val iterator = trackList.iterator()
                        ScopeHelper.launch {
                            withContext(Dispatchers.Main) {
                                // Drops every selected item of the removed track from the current section
                                while (iterator.hasNext()) {
                                    val task = iterator.next()
                                    // A null result matches nothing, so the loop runs to the end
                                    // and loading is still hidden.
                                    if (info == null) continue
                                    if (task.extra!!.id == info.id) {
                                        val section = fragment.model.cachedViews
                                        // The section's timestamp drops by each removed task's
                                        // size, e.g. 500 minus a 200-byte task leaves 300.
                                        section?.let { it.timestamp = it.timestamp - task.totalBytes }
                                        val group = section?.items as MutableList<DownloadTask>
                                        group.remove(task)
                                        fragment.model.keyValues.postValue(section)
                                        CullPipeline.getInstance().removeItem(task)
                                        EventBus.getDefault()
                                            .post(SlotKey(2, fragment.model.cachedViews!!))
                                    }
                                }

                                fragment.hideLoading()
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
        }
    }
}
