package app.clean.document.ui

import app.model.key.SlotKey
import app.gallery.remove.GalleryRemover
import app.clean.document.selection.store.CullPipeline
import app.download.model2.DownloadTask
import app.download.model2.ValueConsumer
import app.storage4.ScopeHelper
import app.model.TrackInfo
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ooO0OoO.oOO0o00O.oOO0o00O.oo0oo0oO

class RemoveMediaTask(
    private val fragment: VideoCleanFragment,
) : Runnable {
    override fun run() {
        try {
            val trackList = mutableListOf<DownloadTask>()
            val cullPipeline = CullPipeline.clearSelection()
            trackList.addAll(cullPipeline.selectedItems)
            fragment.repositoryHolder = GalleryRemover()
            fragment.repositoryHolder?.enqueueTasks(
                fragment.requireActivity(),
                trackList,
                object : ValueConsumer {
                    override fun accept(value: Any?) {
                        val info = value as TrackInfo?
                        val iterator = trackList.iterator()
                        ScopeHelper.launch {
                            withContext(Dispatchers.IO) {
                                // Drops every selected item of the removed track from the current section
                                while (iterator.hasNext()) {
                                    val task = iterator.next()
                                    if (info == null) continue
                                    if (task.extra!!.id == info.id) {
                                        val section = fragment.modelOf().cachedViews
                                        section?.let { it.timestamp = it.timestamp!! - task.totalBytes }
                                        val group = section?.items as MutableList<DownloadTask>
                                        group.remove(task)
                                        fragment.modelOf().changes.notifySection(section)
                                        CullPipeline.clearSelection().removeItem(task)
                                        oo0oo0oO.oOoOOooo()
                                            .o0oo00OO(SlotKey(2, fragment.modelOf().cachedViews!!))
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
