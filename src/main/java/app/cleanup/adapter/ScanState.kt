/*
 * Shows a list of NavRequest items as cleanup rows in a RecyclerView. Each row view is inflated
 * and wrapped in ItemViewHolder, which sends throttled clicks to the adapter's listener. bindData
 * fills the row: a nonzero timestamp in extras makes the row clickable and adds a formatted size
 * to the route text, otherwise the row shows only the route and cannot be clicked.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.cache.CacheSettings
import net.qandroidgu.uuctsbanana.R.drawable as DrawableIds
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.module.clean.binding.CleanupItemMenuBinding as CleanupItemBinding
import app.clean.model.NavRequest
import app.net.sync.throttleClickWith
import text.decode.StringDecoder
import text.decode.StringDecoder as BuilderDecoder

class ScanState : BaseListAdapter<NavRequest>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val rootView = CleanupItemBinding.inflate(inflater, parent, false).root
        return ItemViewHolder(rootView)
    }

    inner class ItemViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        private val b get() = binding as CleanupItemBinding
        init {
            // Forwards throttled row clicks to the adapter's listener
            itemView.throttleClickWith { view ->
                onItemClickListener?.let {
                    // The position is read when the click happens, so the item passed matches the
                    // row's current layout position.
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.items[position] as NavRequest)
                }
            }
        }

        override fun bindData(item: Any) {
            item as NavRequest
            // item.extra is used directly as a drawable resource id.
            b.bgView.setBackgroundResource(item.extra)
            val extras = item.extras
            // Null extras and a zero timestamp lead to the same plain, non-clickable row.
            if (extras == null || extras.timestamp == 0L) {
                b.infoText.text = item.route
                b.actionText.text = StringDecoder.decode(byteArrayOf(), 113)
                // Clearing the background stops a recycled row from keeping the button shape set
                // by an earlier bind.
                b.actionText.background = null
                itemView.isClickable = false
            } else {
                // The text is the route, then a decoded separator, then the size and unit, both
                // formatted from the same timestamp value.
                b.infoText.text = BuilderDecoder.newBuilder(byteArrayOf(), 232, b.infoText)
                    .append(item.route)
                    .append(StringDecoder.decode(byteArrayOf(), 51))
                    .append(CacheSettings.formatSize(extras.timestamp))
                    .append(CacheSettings.formatUnit(extras.timestamp))
                    .toString()
                itemView.isClickable = true
                b.actionText.text = StringDecoder.decode(byteArrayOf(), 100)
                b.actionText.setBackgroundResource(
                    DrawableIds.cleanup_shape_btn_sel
                )
            }
            // The tag is set in both branches.
            b.tagText.text = item.tag
        }
    }
}
