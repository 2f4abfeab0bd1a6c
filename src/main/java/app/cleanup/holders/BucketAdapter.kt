/*
 * Binds VideoItem rows into recycler cells. onCreateViewHolder inflates the bucket cell layout and
 * wraps its root in a BucketViewHolder, and bindData then fills that cell from one item each time
 * the list shows it. The item's cover value decides which of the cover and placeholder views is
 * visible. When the cover is present, Glide loads it into the image view with rounded corners at a
 * fixed size. Each holder registers its click handler once, at creation, and looks the item up by
 * position only when clicked.
 */
package app.cleanup.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import ui.tab.util.DensityUtils as DimensionUtil
import net.qandroidgu.uuctsbanana.R.drawable as DrawableIds
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.model.VideoItem
import app.gallery.preview.databinding.CleanupxItemBucketBinding as BucketCellHolder
import app.net.sync.throttleClickWith
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : BaseListAdapter<VideoItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Only the root view is handed to the holder, and passing false leaves attaching the view
        // to RecyclerView.
        val itemView = BucketCellHolder.inflate(inflater, parent, false).root
        return BucketViewHolder(itemView)
    }

    inner class BucketViewHolder(itemView: View) : BindingViewHolder<VideoItem, BucketCellHolder>(itemView) {

            override fun bindData(itemData: VideoItem) {
                // A new options object is built on every bind. It rounds corners with an 8dp
                // radius and sizes the decoded bitmap to 300dp by 300dp, with both values
                // converted to pixels first.
                val transformations: RequestOptions = RequestOptions()
                    .transform(
                        RoundedCorners(DimensionUtil.dp2px(8f)),
                        true
                    )
                    .override(DimensionUtil.dp2px(300f), DimensionUtil.dp2px(300f)) as RequestOptions
                if (itemData.cover.isNullOrEmpty()) {
                    (binding as BucketCellHolder).cover.visibility = View.VISIBLE
                    (binding as BucketCellHolder).placeholder.visibility = View.GONE
                } else {
                    (binding as BucketCellHolder).cover.visibility = View.GONE
                    (binding as BucketCellHolder).placeholder.visibility = View.VISIBLE
                    // The same drawable shows while the image loads and stays if the load fails.
                    val placeholderRes = DrawableIds.cleanup_gallery_images_placeholder
                    Glide.with((binding as BucketCellHolder).image)
                        .asBitmap()
                        .load(itemData.cover)
                        .apply(transformations)
                        .placeholder(placeholderRes)
                        .error(placeholderRes)
                        .into((binding as BucketCellHolder).image)
                }
                (binding as BucketCellHolder).title.text = (itemData.url)
                // Badge visibility is set in both branches, so a recycled cell never keeps the
                // previous item's badge state.
                if (itemData.hasSubtitle()) {
                    (binding as BucketCellHolder).badge.visibility = View.VISIBLE
                } else {
                    (binding as BucketCellHolder).badge.visibility = View.GONE
                }
            }
        init {
            // The handler is set once per holder rather than per bind, so the item is read from
            // mItems by layoutPosition when the click happens.
            itemView.throttleClickWith { xanh ->
                onItemClickListener?.onItemClick(
                    xanh,
                    layoutPosition,
                    adapter.mItems[layoutPosition] as VideoItem
                )
            }
        }
    }
}
