package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.cache.settings.CacheSettings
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
        val rootView = inflater.inflate(LayoutIds.cleanup_item_menu, parent, false)
        return ItemViewHolder(rootView)
    }

    inner class ItemViewHolder(itemView: View) : BaseViewHolder2<CleanupItemBinding>(itemView) {
        init {
            // Forwards throttled row clicks to the adapter's listener
            itemView.throttleClickWith { view ->
                onItemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.items[position])
                }
            }
        }

        override fun bindData(item: Any) {
            item as NavRequest
            binding.bgView.setBackgroundResource(item.extra)
            val extras = item.extras
            if (extras == null || extras.timestamp == 0L) {
                binding.infoText.text = item.route
                binding.actionText.text = StringDecoder.decode(byteArrayOf(), 113)
                binding.actionText.background = null
                itemView.isClickable = false
            } else {
                binding.infoText.text = BuilderDecoder.newBuilder(byteArrayOf(), 232, binding.infoText)
                    .append(item.route)
                    .append(StringDecoder.decode(byteArrayOf(), 51))
                    .append(CacheSettings.downloaderLazy.formatDate(extras.timestamp))
                    .append(CacheSettings.downloaderLazy.formatDuration(extras.timestamp))
                    .toString()
                itemView.isClickable = true
                binding.actionText.text = StringDecoder.decode(byteArrayOf(), 100)
                binding.actionText.setBackgroundResource(
                    DrawableIds.cleanup_shape_btn_sel
                )
            }
            binding.tagText.text = item.tag
        }
    }
}
