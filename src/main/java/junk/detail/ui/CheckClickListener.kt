/*
 * Handles clicks on a junk group row. A tap on the check icon flips the group's pinned state and
 * copies it to every child's flag. Any other tap flips enabled, which controls whether the
 * children are shown. Both paths call refreshSummary, which rebuilds the displayed list and the
 * total.
 */
package junk.detail.ui

import android.view.View
import net.qandroidgu.uuctsbanana.R.id as IdRes
import app.network.config.SessionRecord
import app.ui.base2.ItemClickAdapter
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class CheckClickListener(val holder: JunkDetailHolder) :
    ItemClickAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        val folder = item as SessionRecord
        if (view.id == IdRes.item_check_iv) { // 勾选整组
            val viewModel = JunkDetailFragment.getViewModelOf(holder.outer)
            folder.pinned = !folder.pinned
            val marks = folder.items
            // When items is null, only the group's own state changes.
            marks?.forEach { it.flag = folder.pinned } // 同步子项勾选状态
            viewModel.refreshSummary()
        } else { // 展开或收起
            val viewModel = JunkDetailFragment.getViewModelOf(holder.outer)
            folder.enabled = !folder.enabled
            viewModel.refreshSummary()
        }
    }
}
