/*
 * On the main thread, removes every download task from a shared iterator whose artist matches the
 * given track. It subtracts each task's size from the current section's timestamp, removes the
 * task from the section list and the selection, and notifies observers and the event bus. The
 * loading indicator is hidden once the iterator is drained.
 */
package app.clean.document.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import app.model.key.SlotKey
import app.selection.SelectionManager
import app.model.TrackInfo
import app.download.model2.DownloadTask
import app.clean.document.ui.AccountListLoader.Callback2

internal class RemoveMediaCoroutine(
    private val outerFragment: Callback2,
    private val items: Ref.ObjectRef<Iterator<DownloadTask>>,
    private val model: TrackInfo?,
) {
    /**
     * If the model is null, the iterator is still drained and loading is still hidden, but nothing
     * is removed.
     */
    suspend operator fun invoke() = withContext(Dispatchers.Main){
        while (items.element.hasNext()){
            val item = items.element.next()
            model?.apply {
                if (item.extra!!.artist == this.artist){
                    val section = outerFragment.loader.fragment.model.key
                    section?.apply{
                        timestamp-=item.totalBytes
                    }
                    (section?.items as MutableList<DownloadTask>).remove(item)
                    outerFragment.loader.fragment.model.keyValues.setValue(section)
                    SelectionManager.getInstance().removeItem(item)
                    EventBus.getDefault()
                        .post(SlotKey(2, outerFragment.loader.fragment.model.key!!))
                }
            }
        }
        outerFragment.loader.fragment.hideLoading()
    }

}
