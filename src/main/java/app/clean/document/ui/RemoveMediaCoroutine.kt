package app.clean.document.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import OooOo00.oo0oo0oO.Ooo0Oo0.oooo0O.SlotKey
import OooOo00.oo0oo0oO.Ooo0Oo0.oOoOoO0o.SelectionManager
import OooOo00.oo0oo0oO.oOoOOooo.oooO0oO0.TrackInfo
import OooOo00.oo0oo0oO.oooo0O.oooo0O0.DownloadTask

internal class RemoveMediaCoroutine(
    private val outerFragment: Callback2,
    private val items: Ref.ObjectRef<Iterator<DownloadTask>>,
    private val model: TrackInfo?,
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main){
        while (items.element.hasNext()){
            val item = items.element.next()
            model?.apply {
                if (item.extra!!.artist == this.artist){
                    val section = outerFragment.fragment.cleanState.getModel().section
                    section?.apply{
                        timestamp-=item.totalBytes
                    }
                    (section?.items as MutableList<DownloadTask>).remove(item)
                    outerFragment.fragment.cleanState.getModel().keyValues.update(section)
                    SelectionManager.getInstance().removeItem(item)
                    EventBus.getDefault()
                        .post(SlotKey(2, outerFragment.fragment.cleanState.getModel().section!!))
                }
            }
        }
        outerFragment.fragment.cleanState.hideLoading()
    }

}
