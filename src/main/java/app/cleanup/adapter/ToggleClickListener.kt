/*
 * Toggles a document row's task in SelectionManager, then refreshes only the row at the holder's
 * current layoutPosition.
 */
package app.cleanup.adapter

import app.download.model2.DownloadTask
import app.selection.SelectionManager
import android.view.View

class ToggleClickListener(
    val holder:DocumentAdapter.DocumentViewHolder,
    val item: DownloadTask,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionManager.instance.toggleItem(item)
        holder.documentAdapter.adapter.notifyItemChanged(holder.layoutPosition)
    }

}
