/*
 * Starts removal of the selected download tasks. It snapshots the selection and installs a fresh
 * GalleryRemover on the fragment. It then enqueues the snapshot with a callback. When the remover
 * hands back a TrackInfo, the nested callback launches RemoveMediaCoroutine through ScopeHelper,
 * using an iterator over that same snapshot.
 */
package app.clean.document.ui

import app.storage4.ScopeHelper
import app.download.model2.ValueConsumer
import app.gallery.remove.GalleryRemover
import app.selection.SelectionManager
import app.model.TrackInfo
import app.download.model2.DownloadTask
import app.clean.document.ui.ImgCleanFragment as CleanupStatusFragment
import kotlin.jvm.internal.Ref

class AccountListLoader(
    val fragment: CleanupStatusFragment,
) : Runnable {

    override fun run() {
        try {
            // Work on a copy of the currently selected items
            val list =
                ArrayList(SelectionManager.getInstance().selectedItems)
            // The remover is stored on the fragment first and then read back, so the fragment
            // holds the controller that drives this removal.
            fragment.cleanController = GalleryRemover()
            val controller: GalleryRemover? = fragment.cleanController
            if (controller != null) {
                controller.enqueueTasks(
                    fragment.requireActivity(),
                    list,
                    Callback2(this, list),
                )
            }
        } catch (e: Exception) {
        }
    }

    class Callback2(
        val loader: AccountListLoader,
        val list: List<DownloadTask>,
    ) : ValueConsumer<TrackInfo?> {

        override fun accept(item: TrackInfo?) {
            val trackInfo: TrackInfo? = item as TrackInfo?
            val it: Ref.ObjectRef<Iterator<DownloadTask>> = Ref.ObjectRef()
            // The iterator sits in a mutable holder that is passed to the coroutine along with the
            // callback and the track info.
            it.element = list.iterator()
            ScopeHelper.launch(
                RemoveMediaCoroutine(
                    this,
                    it,
                    trackInfo
                )::invoke
            )
        }
    }
}
