package app.clean.document.ui

import app.storage4.ScopeHelper
import app.download.model2.ValueConsumer
import app.gallery.remove.GalleryRemover
import app.selection.SelectionManager
import app.model.TrackInfo
import kotlin.jvm.internal.Ref

class AccountListLoader(
    val fragment: CleanupStatusFragment,
) : Runnable {

    override fun run() {
        try {
            // Work on a copy of the currently selected items
            val list =
                ArrayList(SelectionManager.getInstance().selectedItems)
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

    class Callback2<T>(
        val loader: AccountListLoader,
        val list: List<T>,
    ) : ValueConsumer<T> {

        override fun accept(item: T) {
            val trackInfo: TrackInfo? = item as TrackInfo?
            val it: Ref.ObjectRef<Iterator<T>> = Ref.ObjectRef()
            it.element = list.iterator()
            ScopeHelper.launch(
                RemoveMediaCoroutine(
                    this,
                    it,
                    trackInfo,
                    null
                )
            )
        }
    }
}
