/*
 * Binds TrackInfo rows into gallery preview cells. onCreateViewHolder inflates the cell layout and
 * hands its root to a GalleryPreviewViewHolder. Its bindData loads the item's artist value as an
 * image with Glide and shows the placeholder only when the uri equals a decoded constant. Clicks
 * are registered once per holder and resolve the item by position when fired.
 */
package app.cleanup.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.model.TrackInfo
import app.gallery.preview.databinding.ItemGalleryPreviewBinding as PreviewCellHolder
import app.net.sync.throttleClickWith
import com.bumptech.glide.Glide
import text.decode.StringDecoder as ByteStringDecoder

class GalleryPreviewAdapter : BaseListAdapter<TrackInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = PreviewCellHolder.inflate(inflater, parent, false).root
        return GalleryPreviewViewHolder(itemView)
    }

    inner class GalleryPreviewViewHolder(itemView: View) : BindingViewHolder<TrackInfo, PreviewCellHolder>(itemView) {

            override fun bindData(itemData: TrackInfo) {
                // Glide first shows a thumbnail at a third of the target size, then replaces it
                // with the center-cropped full image in the same view.
                Glide.with((binding as PreviewCellHolder).image)
                    .load(itemData.artist)
                    .thumbnail(0.33f)
                    .centerCrop()
                    .into((binding as PreviewCellHolder).image)
                // Visibility is set in both branches, so a recycled cell does not keep the earlier
                // item's placeholder state.
                if (itemData.uri == ByteStringDecoder.decode(byteArrayOf(), 212)) {
                    (binding as PreviewCellHolder).placeholder.visibility = View.VISIBLE
                } else {
                    (binding as PreviewCellHolder).placeholder.visibility = View.GONE
                }
            }
        init {
            // The item is looked up by layoutPosition at click time, so it matches what the cell
            // shows at that moment.
            itemView.throttleClickWith { xanh ->
                onItemClickListener?.onItemClick(
                    xanh,
                    layoutPosition,
                    adapter.mItems[layoutPosition] as TrackInfo
                )
            }
        }
    }
}
