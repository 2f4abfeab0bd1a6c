/*
 * A MultiType binder draws video feed entries by inflating the video row layout and keeping the
 * title, source, date and image views in a holder. On bind, it fills those views from a
 * FeedItemBase, taking all three labels from the item itself: its summary, its label and its
 * description. The holder keeps the bound item, so the click listener set once at creation can
 * pass it, with the clicked view, to OnItemClickListener.
 */
package app.feed.adapter

import app.di.providers.FeedItemBase
import app.di.providers.FeedViewIds
import app.di.providers.ResourceIds
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feature.common.support.text.TextScaler
import com.drakeet.multitype.ItemViewBinder

class FeedAdapter(
    private val clickListener: OnItemClickListener
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(ResourceIds.nf__item_new_feed_video, group, false)
        return VideoViewHolder(view)
    }

    /**
     * The casts assume this binder is registered only for FeedItemBase entries with holders it
     * created itself, and anything else throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as VideoViewHolder
        item as FeedItemBase
        // When getPosition reports NO_POSITION, nothing is bound and the holder keeps its previous
        // contents.
        getPosition(holder).takeIf { it != RecyclerView.NO_POSITION }?.let {
            item.onBind(holder.itemView)

            holder.item = item
            holder.titleView.text = item.getSummary()
            holder.fromView.text = item.label
            holder.dateView.text = item.description

            val pageItems = item.buildItems()
            val view = holder.imageView
            view.visibility = View.VISIBLE
            // Only the first built element fills the image view, and the view tracker is attached
            // only in that case.
            if (pageItems.isNotEmpty()) {
                pageItems.first().bind(view)
                holder.viewTracker.attach(holder.itemView)
            }
        }
    }

    private inner class VideoViewHolder(view: View) : FeedViewHolder(view) {
        val titleView: TextView = view.findViewById(FeedViewIds.title)
        val fromView: TextView = view.findViewById(FeedViewIds.from)
        val dateView: TextView = view.findViewById(FeedViewIds.date)
        val imageView: ImageView = view.findViewById(FeedViewIds.image1)
        val viewTracker: TextScaler = TextScaler()

        init {
            // A click that comes before the first bind finds item null and is ignored.
            view.setOnClickListener {
                (item as? FeedItemBase)?.let { item ->
                    clickListener.onItemClick(item, it)
                }
            }
        }
    }

}
