/*
 * Handles a click on a recovery row's checkbox. It repaints the box from the shared selected flag,
 * toggles the task in the SelectionManager singleton, then asks the adapter to redraw that row.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.R
import app.cleanup.databinding.RecoveryItemBinding
import app.download.model2.DownloadTask
import app.selection.SelectionManager
import kotlin.jvm.internal.Ref

/**
 * 复选框点击监听器
 * 切换选中状态，并通知适配器更新对应项
 */
class ToggleBoxClickListener(
    @JvmField val holder: RecoveryItemBinder.ViewHolder,
    @JvmField val selected: Ref.BooleanRef,
    @JvmField val item: DownloadTask
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is read as it was before the click, so true paints the unselected box and false
        // paints the selected one. This listener never writes selected itself.
        if (selected.element) {
            (holder.binding as RecoveryItemBinding).illusion.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (holder.binding as RecoveryItemBinding).illusion.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggleItem(item)
        // Uses the current layout position, so the refresh hits the row where it sits now and
        // rebinds it from the updated selection.
        holder.outer.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
