/*
 * Two multitype binders turn feed items into list rows. NewFeedAdapter fills a row with title,
 * source and date text plus up to three images, and JsonResponseConsumer fills a row with the same
 * text and one image. Each holder sizes its image area once, in init, from the screen width, and
 * each bind copies the item's text and image entries into the views. The holder keeps the bound
 * item so its click handler can pass that item and the clicked view to the listener.
 */
package app.feed.adapter

import app.feature.common.support.text.TextScaler
import ui.tab.util.DensityUtils as DialogSize
import CoroutineUtil.core.util.size.LazyFactory
import app.di.providers.FeedItemBase
import app.di.providers.FeedViewIds
import app.di.providers.ResourceIds
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.RecyclerView

class NewFeedAdapter(val clickListener: OnItemClickListener) :
    ItemViewBinder<FeedItemBase, NewFeedAdapter.NewsViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NewsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return NewsViewHolder(inflater.inflate(ResourceIds.nf__item_new_feed_3, parent, false))
    }

    override fun onBindViewHolder(holder: NewsViewHolder, item: FeedItemBase) {
        // Binding is skipped when the holder has no adapter position (-1), so the row keeps its
        // earlier content.
        getPosition(holder).takeUnless { it == -1 }?.also {
            item.onBind(holder.itemView)
            holder.item = item
            holder.title.text = item.summary
            holder.from.text = item.label
            holder.date.text = item.description

            val items = item.buildItems()
            // Image slots pair with buildItems by index; slots past the last entry become
            // INVISIBLE, not GONE, so they still take space. For example, two entries leave the
            // third slot blank but laid out.
            for ((index, image) in holder.images.withIndex()) {
                if (index > items.lastIndex)
                    image.visibility = View.INVISIBLE
                else {
                    image.visibility = View.VISIBLE
                    items[index].bind(image)
                }
            }
            holder.scaler.attach(holder.itemView)
        }
    }

    inner class NewsViewHolder(itemView: View) : FeedViewHolder(itemView) {
        val title: TextView = itemView.findViewById(FeedViewIds.title)
        val from: TextView = itemView.findViewById(FeedViewIds.from)
        val date: TextView = itemView.findViewById(FeedViewIds.date)
        /**
         * The order of these views sets which image entry each slot shows.
         */
        val images: Array<ImageView> = arrayOf(
            itemView.findViewById(FeedViewIds.image1),
            itemView.findViewById(FeedViewIds.image2),
            itemView.findViewById(FeedViewIds.image3)
        )
        val scaler = TextScaler()

        init {
            // The handler reads item when the click happens, so it forwards the most recently
            // bound item; clicks before any bind, or on a non-FeedItemBase value, do nothing.
            itemView.setOnClickListener { view ->
                (item as? FeedItemBase)?.also {
                    clickListener.onItemClick(it, view)
                }
            }
            val context = itemView.context

            // Size the image row so each of the three images keeps a 1.4 width-to-height ratio
            images[0].apply {
                (parent as ViewGroup).also { parent ->
                    parent.layoutParams?.also { lp ->
                        val width = DialogSize.screenWidth()
                        val density = context.resources.displayMetrics.density
                        // Subtracts 12dp twice and 4dp twice from the screen width and splits the
                        // rest three ways. At width 1080 and density 3: (1080 - 72 - 24) / 3 =
                        // 328, so the height is about 328 / 1.4 ≈ 234. The height goes on the
                        // images' parent row, not on each image.
                        val imageWidth = LazyFactory.floatToInt(
                            (width - (12 * density * 2).toInt() - density * 4 * 2) / 3f
                        )
                        lp.height = LazyFactory.floatToInt(imageWidth / 1.4f)
                        parent.layoutParams = lp
                    }
                }
            }
        }

    }
}

class JsonResponseConsumer(
    val listener: OnItemClickListener,
) : ItemViewBinder<FeedItemBase, JsonResponseConsumer.ViewHolder>() {
    inner class ViewHolder(itemView: View) : FeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(FeedViewIds.title)
        val fromView: TextView = itemView.findViewById(FeedViewIds.from)
        val dateView: TextView = itemView.findViewById(FeedViewIds.date)

        val imageView: ImageView = itemView.findViewById(FeedViewIds.image1)
        val impressionTracker = TextScaler()

        init {
            itemView.setOnClickListener { view ->
                (item as? FeedItemBase)?.let {
                    listener.onItemClick(it, view)
                }
            }
            // The image is 133/360 of the screen width, its height 0.56 of that width.
            imageView.layoutParams?.also { params ->
                params.width = DialogSize.screenWidth() * 133 / 360
                // At width 1080: 1080 * 133 / 360 = 399 in integer math, and the height is 399 *
                // 0.56 ≈ 223 after rounding.
                params.height = LazyFactory.round(params.width * 0.56f)
                imageView.layoutParams = params
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FeedItemBase) {
        // Same guard as the three-image binder: no adapter position means no bind.
        getPosition(holder).takeIf { it != RecyclerView.NO_POSITION } ?: return
        item.onBind(holder.itemView)
        holder.item = item
        holder.titleView.text = item.summary
        holder.fromView.text = item.label
        holder.dateView.text = item.description
        val items = item.buildItems()
        holder.imageView.apply {
            // Only the first image entry is used. With no entries the view is still set visible,
            // nothing is bound to it and the tracker is not attached.
            visibility = View.VISIBLE
            if (items.isNotEmpty()) {
                items[0].bind(this)
                holder.impressionTracker.attach(holder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            layoutInflater.inflate(
                ResourceIds.nf__item_new_feed_1,
                parent,
                false,
            )
        )
    }
}
