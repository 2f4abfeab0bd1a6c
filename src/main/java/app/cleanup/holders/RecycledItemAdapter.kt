/*
 * Lists MediaItem entries with a checkbox each, and reads selection from the shared
 * RecycledItemStore instead of keeping it in the adapter. Each holder sets its tap handlers once,
 * in init, and looks up the item by layoutPosition when the tap happens. Row taps go to
 * onItemClickListener, container taps to clickListener, and checkbox taps to selectListener with
 * the opposite of the current selection. bindData draws the checkbox from the store and also sets
 * the duration label, thumbnail and video icon.
 */
package app.cleanup.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import net.qandroidgu.uuctsbanana.R.drawable as Res
import app.gallery.preview.databinding.CleanupxItemRecycledBinding
import app.media.model.MediaItem
import app.task.RecycledItemStore
import app.util3.DayCounter as DayUtils
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder
import app.net.sync.throttleClick
import com.bumptech.glide.Glide

class RecycledItemAdapter : BaseListAdapter<MediaItem>() {

    /**
     * Receives container taps; while it is null, such taps are ignored.
     */
    var clickListener: ClickListener? = null
    var selectListener: ItemSelectListener? = null
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CleanupxItemRecycledBinding.inflate(inflater, parent, false).root
        return  RecycledItemViewHolder(view)
    }

    inner class RecycledItemViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        init {
            val inner = binding as CleanupxItemRecycledBinding
            itemView.throttleClick {
                onItemClickListener?.onItemClick(
                    it, layoutPosition,
                    adapter.items[layoutPosition] as MediaItem
                )
            }
            inner.container.throttleClick {
                clickListener?.clicked(adapter.items[layoutPosition] as MediaItem)
            }
            // The check box picks or drops the item
            inner.checkbox.setOnClickListener {
                val item = adapter.items[layoutPosition] as MediaItem
                // A null store value counts as nothing selected, so the first tap asks to select.
                // The adapter does not change the store itself, and the checkbox look changes only
                // when the row is bound again.
                val selected = RecycledItemStore.getInstance().selectedItems.value?.contains(item) == true
                selectListener?.select(item, !selected, layoutPosition)
            }
        }

        override fun bindData(data: Any) {
            val pi = data as MediaItem
            val binding = binding as CleanupxItemRecycledBinding
            // checkbox
            if (RecycledItemStore.getInstance().selectedItems.value?.contains(pi) == true) {
                binding.checkbox.setBackgroundResource(Res.cleanupx_checkbox_selected)
            } else {
                binding.checkbox.setBackgroundResource(Res.cleanupx_checkbox_unselected)
            }
            // duration
            pi.size?.let {
                val duration =  it.toLong()
                // The duration label is the day count from DayUtils.daysSince for the item's size
                // value, followed by a decoded suffix.
                binding.duration.text = BuilderDecoder.newBuilder(byteArrayOf(), 50, binding.duration).apply {
                    append(DayUtils.daysSince(duration).toString())
                    append(StringDecoder.decode(byteArrayOf(), 143))
                }.toString()
            }
            Glide.with(binding.thumbnail).asBitmap().load(pi.path).into(binding.thumbnail)
            // Setting both branches keeps recycled holders from showing a stale video icon.
            if (pi.mimeType == StringDecoder.decode(byteArrayOf(), 126)) {
                binding.videoIcon.visibility = View.VISIBLE
            } else {
                binding.videoIcon.visibility = View.GONE
            }
        }


    }

    interface ClickListener {
        fun clicked(mediaItem: MediaItem)
    }

    interface ItemSelectListener {
        /**
         * lastPos is the holder's layoutPosition at the moment of the tap.
         */
        fun select(mediaItem: MediaItem, selected: Boolean, lastPos: Int)
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View?, position: Int, data: T)
    }
}
