/*
 * Shows one row per junk group. The holder inflates the group row layout and fills in its title
 * and formatted size from a SessionRecord. Clicks on the row or on its check box go to the
 * adapter's item click listener, together with the row's position and record.
 */
package lib.cleanup.junk.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.main.junk.R
import app.main.junk.databinding.CleanupJunkHeaderBinding
import app.net.sync.throttleClick
import app.network.config.SessionRecord
import lib.common.core.utils.format.size.FileSizeUtil

/** A junk group row of the junk detail page: a click on its check box chooses the whole group, elsewhere opens or closes it. */
class CleanupJunkHeaderAdapter : BaseListAdapter<SessionRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_group, parent, false)
        return CleanupJunkHeaderHolder(view)
    }

    inner class CleanupJunkHeaderHolder(itemView: View) : BaseViewHolder2(itemView), View.OnClickListener {

        init {
            // The row and its check box share one throttled handler. onClick passes the clicked
            // view on, so the listener tells a check-box click from a row click by that view.
            itemView.throttleClick(this)
            (binding as CleanupJunkHeaderBinding).itemCheckIv.throttleClick(this)
        }

        override fun bindData(any: Any) {
            val group = any as SessionRecord
            (binding as CleanupJunkHeaderBinding).run {
                bind(group)
                titleView.text = group.name
                // The size shown is the record's timestamp field run through the file size
                // formatter.
                sizeView.text = FileSizeUtil.formatSize(group.timestamp)
            }
        }

        override fun onClick(v: View) {
            onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as SessionRecord)
        }
    }
}
