/*
 * Observer that handles a new selection list by updating the selected-count text, the select-all
 * box image and the owner's allSelected flag, then redrawing the whole adapter.
 */
package app.clean.document.ui

import androidx.lifecycle.Observer
import text.decode.StringDecoder
import net.qandroidgu.uuctsbanana.R.drawable as DrawableIds

internal class CleanupListObserver<T>(private val owner: DocumentSortCleanFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<*>).let {
            owner.getBinding().selectedCountView.text = "${StringDecoder.decode(byteArrayOf(), 225)}${it.size}\u4e2a"
            // All counts as selected only when the list is non-empty and its size equals
            // downloadTasks' size. A null downloadTasks gives a null size, which never matches, so
            // the box shows as not selected.
            if (it.isEmpty() || it.size != owner.downloadTasks?.size) {
                owner.getBinding().selectAllView.setBackgroundResource(DrawableIds.cleanup_box_select_all_nor)
                owner.allSelected = false
            } else {
                owner.getBinding().selectAllView.setBackgroundResource(DrawableIds.cleanup_box_select_all_selet)
                owner.allSelected = true
            }
            owner.getAdapter().notifyDataSetChanged()
        }
    }
}
