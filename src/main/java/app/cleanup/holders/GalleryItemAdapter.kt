/*
 * Shows TrackInfo entries as gallery tiles. The adapter inflates a PostcardIntArg4 binding for
 * each row. Each holder binds a thumbnail, shows or hides a container overlay, and passes row taps
 * with the tapped item to onItemClickListener.
 */
package app.cleanup.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.gallery.preview.databinding.CleanupxItemGalleryBinding as PostcardIntArg4
import app.model.TrackInfo
import text.decode.StringDecoder as ByteStringDecoder
import app.net.sync.throttleClick
import com.bumptech.glide.Glide

class GalleryItemAdapter(): BaseListAdapter<TrackInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PostcardIntArg4.inflate(inflater, parent, false).root
        return GalleryItemViewHolder(view)
    }

    inner class GalleryItemViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        init {
            itemView.throttleClick {
                // The position is read when the tap happens, not when the holder is made, so the
                // item passed matches the row's current place.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as TrackInfo)
            }
        }

        override fun bindData(data: Any) {
            val pi = data as TrackInfo
            val binding = binding as PostcardIntArg4
            // Glide first shows a preview at a third of full size, then the center-cropped full
            // image.
            Glide.with(binding.thumbnail).asBitmap().load(
                pi.artist
            ).thumbnail(0.33f).centerCrop().into(binding.thumbnail)
            // Both branches set visibility, so a recycled holder never keeps the last row's
            // container state.
            if (pi.uri == ByteStringDecoder.decode(byteArrayOf(), 230)) {
                binding.container.visibility = View.VISIBLE

            }else {
                binding.container.visibility = View.GONE
            }
        }

    }
}
