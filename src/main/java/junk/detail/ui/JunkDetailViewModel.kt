/*
 * Holds the junk-detail list state. The groups live in a lazily created mutable list.
 * refreshSummary flattens them into itemsLiveData, placing each expanded group's children right
 * after it, and posts the flagged-children total to totalSizeLiveData.
 */
package junk.detail.ui

import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder as ByteStringDecoder
import app.base.databinding.BaseViewModel
import app.download.model2.DownloadTask
import app.network.config.SessionRecord
import app.progress.scope.ScopeUtil as LazyFactory

class JunkDetailViewModel : BaseViewModel() {

    val itemsLiveData = MutableLiveData<List<Any>>()
    val totalSizeLiveData = MutableLiveData<Long>()
    /**
     * The same list instance is returned on every getItems call, so the click listeners' changes
     * to its records show up on the next refresh.
     */
    val itemsLazy = LazyFactory.create { mutableListOf<SessionRecord>() }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 248)
        }
    }

    /**
     * Adds up totalBytes over the tasks and returns 0 for an empty list.
     */
    fun sumSizes(list: List<DownloadTask>): Long {
        var size = 0L
        for (task in list) {
            size += task.totalBytes
        }
        return size
    }

    fun refreshSummary() {
        val items = ArrayList<Any>()
        var total = 0L
        val iterator = getItems().iterator()
        while (iterator.hasNext()) {
            val route = iterator.next()
            items.add(route)
            val marks = route.items
            // Flagged children count toward the total even when their group is collapsed. For
            // example, group A is collapsed with flagged children worth 10 and 20, and group B is
            // expanded with no flagged children. The list then shows A, B and B's children, and
            // the total is 30.
            if (!marks.isNullOrEmpty()) {
                if (route.enabled) items.addAll(marks) // 展开时加入子项
                val jit = marks.iterator()
                while (jit.hasNext()) {
                    val mark = jit.next()
                    if (mark.flag) { // 累加已勾选子项的大小
                        total += mark.left.timestamp
                    }
                }
            }
        }
        // setValue requires the main thread, which is where the click listeners call this from.
        itemsLiveData.setValue(items)
        totalSizeLiveData.setValue(total)
    }

    fun getItems() = itemsLazy.value

}
