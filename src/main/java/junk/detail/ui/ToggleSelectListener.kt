/*
 * Handles a tap on a child row. It flips that child's flag and then sets the parent group's pinned
 * state to whether all of its children are now flagged. It then refreshes the summary, so the
 * group check and the total stay consistent.
 */
package junk.detail.ui

import android.view.View
import app.network.config.MarkerData as Marker
import app.ui.base2.ItemClickAdapter
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ToggleSelectListener(val holder: JunkDetailHolder) :
    ItemClickAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        val itemTask = item as Marker
        val viewModel = JunkDetailFragment.getViewModelOf(holder.outer)
        itemTask.flag = !itemTask.flag // 切换子项勾选状态
        val folder = itemTask.right
        var flag = true
        folder.items?.forEach {
            if (!it.flag) {
                flag = false
                // return@forEach ends only this iteration, so later children are still visited,
                // and flag stays false.
                return@forEach
            }
        }
        // If the group's items is null, the loop does not run and pinned becomes true.
        folder.pinned = flag // 子项全部勾选时整组勾选
        viewModel.refreshSummary()
    }
}
