/*
 * Handles a click on a sort popup row: it sets the title to the item's name, runs the item's
 * callback, refreshes the list and closes the popup.
 */
package app.ui.popup

import android.view.View
import app.ui.base2.ItemClickAdapter.OnItemClickListener
import app.clean.model.Target
import com.vellafen.module.widget.SortPopWindow

/**
 * 弹窗item点击事件
 */
class SortItemClickListener(val popupWindow: SortPopWindow) :
    OnItemClickListener<Target> {

    override fun onItemClick(view: View, position: Int, item: Target) {
        popupWindow.title = item.name
        // Marks only rows whose name equals the new title as ready, so rows with a duplicate name
        // are all marked.
        popupWindow.adapter.items.forEach {
            (it as Target).ready = popupWindow.title == it.name
        }
        item.callback()
        popupWindow.adapter.notifyDataSetChanged()
        popupWindow.dismiss()
    }
}
