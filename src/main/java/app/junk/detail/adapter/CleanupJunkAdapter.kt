/*
 * Shows each Marker as a row of the cleanup_item_junk_detail_child layout. The holder fills the
 * icon, the title, an optional subtitle and a formatted size from the item's left field. Taps on
 * the expand icon go to the adapter's onItemClickListener along with the tapped row's item.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.common.core.utils.format.size.FileSizeUtil as FileSizeFormatter
import app.base.databinding.BaseListAdapter
import app.net.sync.throttleClick
import app.main.junk.R
import app.main.junk.databinding.CleanupJunkBinding
import app.network.config.MarkerData as Marker

class CleanupJunkAdapter : BaseListAdapter<Marker>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_child, parent, false)
        return CleanupJunkHolder(view)
    }

    inner class CleanupJunkHolder(itemView: View) : BaseViewHolder2(itemView), View.OnClickListener {

        /**
         * The listener is attached once per holder, not in bindData, so rebinding a recycled row
         * does not register it again; onClick looks up the item by position when the tap happens.
         */
        init {
            (binding as CleanupJunkBinding).expandIcon.throttleClick(this)
        }

        override fun bindData(any: Any) {
            val ls = any as Marker
            (binding as CleanupJunkBinding).run {
                bind(ls)
                iconView.setImageDrawable(ls.left.icon)
                titleView.text = ls.left.title

                val title = ls.left.subtitle
                // An empty subtitle hides the view with GONE, so the row takes no space for it.
                if (title.isNotEmpty()) {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = title
                } else {
                    subtitleView.visibility = View.GONE
                }
                sizeView.text = FileSizeFormatter.formatSize(ls.left.timestamp)
            }
        }

        override fun onClick(v: View) {
            onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as Marker)
        }
    }
}
