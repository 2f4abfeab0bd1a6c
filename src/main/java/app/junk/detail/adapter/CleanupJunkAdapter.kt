package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.storage.common.file.format.FileSizeFormatter
import app.base.databinding.BaseListAdapter
import app.net.sync.throttleClick
import app.main.junk.R
import app.main.junk.databinding.CleanupJunkBinding
import app.network.config.Marker

class CleanupJunkAdapter : BaseListAdapter<Marker>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_child, parent, false)
        return CleanupJunkHolder(view)
    }

    inner class CleanupJunkHolder(itemView: View) : BaseViewHolder2(itemView), View.OnClickListener {

        init {
            (binding as CleanupJunkBinding).expandIcon.throttleClick(this)
        }

        override fun bindData(any: Any) {
            val ls = any as Marker
            (binding as CleanupJunkBinding).run {
                bind(ls)
                iconView.setImageDrawable(ls.item.icon)
                titleView.text = ls.item.desc

                val title = ls.item.tag?.title ?: ""
                if (title.isNotEmpty()) {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = title
                } else {
                    subtitleView.visibility = View.GONE
                }
                sizeView.text = FileSizeFormatter.formatSize(ls.item.size)
            }
        }

        override fun onClick(v: View) {
            onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as Marker)
        }
    }
}
