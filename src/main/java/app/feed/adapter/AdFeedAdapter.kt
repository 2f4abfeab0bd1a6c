/*
 * Two MultiType item binders draw feed entries as rows with a title, a source, a date and an
 * image. Each one inflates its own layout and builds a holder that looks up its views once. On
 * bind, it fills those views from a FeedItemBase, but only while the holder still has an adapter
 * position. The bound item is stored on the holder, so the click listener set once in the holder's
 * init can pass the current item and the clicked view to the shared OnItemClickListener. The
 * second binder also attaches a TextScaler to the row after an image has been bound.
 */
package app.feed.adapter

import text.decode.StringDecoder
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

/**
 * The binder is typed on Any, so onBindViewHolder casts both the holder and the item, and a holder
 * or item of another type throws ClassCastException.
 */
class AdFeedAdapter(
    private val clickListener: OnItemClickListener
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(ResourceIds.nf__item_new_feed_ad, group, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as AdViewHolder
        item as FeedItemBase
        // When getPosition reports NO_POSITION, nothing is bound and the holder keeps its previous
        // views and item.
        getPosition(holder).takeIf { it != RecyclerView.NO_POSITION }?.let {
            item.onBind(holder.itemView)

            // The item is stored before the views are filled so that the click listener in
            // AdViewHolder acts on this item.
            holder.item = item
            holder.titleView.text = item.getSummary()
            // The source and date labels are decoded constant strings and do not come from the
            // item.
            holder.fromView.text = StringDecoder.decode(byteArrayOf(), 154)
            holder.dateView.text = StringDecoder.decode(byteArrayOf(), 136)
            val pageItems = item.buildItems()
            // The image is made visible even when buildItems returns an empty list, and only the
            // first built element is bound into it, so any later elements are ignored.
            val v17 = holder.imageView
            v17.visibility = View.VISIBLE
            if (pageItems.isNotEmpty()) {
                pageItems.first().bind(v17)
            }
        }
    }

    private inner class AdViewHolder(view: View) : FeedViewHolder(view) {
        val titleView: TextView = view.findViewById(FeedViewIds.title)
        val fromView: TextView = view.findViewById(FeedViewIds.from)
        val dateView: TextView = view.findViewById(FeedViewIds.date)
        val imageView: ImageView = view.findViewById(FeedViewIds.image1)

        init {
            // The safe cast makes a click do nothing while the holder's item is still null or is
            // not a FeedItemBase.
            view.setOnClickListener {
                (item as? FeedItemBase)?.let { item ->
                    clickListener.onItemClick(item, it)
                }
            }
        }
    }

}

/**
 * This binder is typed, so it needs no casts, and its position check compares against -1, the
 * value of RecyclerView.NO_POSITION.
 */
class App(val clickListener: OnItemClickListener) :
    ItemViewBinder<FeedItemBase, App.AdViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdViewHolder {
        return AdViewHolder(inflater.inflate(ResourceIds.nf__item_new_feed_image, parent, false))
    }

    override fun onBindViewHolder(holder: AdViewHolder, item: FeedItemBase) {
        getPosition(holder).takeUnless { it == -1 }?.also {
            item.onBind(holder.itemView)
            holder.item = item
            holder.title.text = item.summary
            holder.from.text = item.label
            holder.date.text = StringDecoder.decode(byteArrayOf(), 110)

            val ad = item.buildItems()
            holder.image1.apply {
                visibility = View.VISIBLE
                if (ad.isNotEmpty()) {
                    ad[0].bind(this)
                    // The scaler is attached only when at least one element was built, so a row
                    // with no image elements gets no TextScaler attached.
                    holder.scaler.attach(holder.itemView)
                }
            }
        }
    }

    inner class AdViewHolder(itemView: View) : FeedViewHolder(itemView) {
        val title: TextView = itemView.findViewById(FeedViewIds.title)
        val from: TextView = itemView.findViewById(FeedViewIds.from)
        val date: TextView = itemView.findViewById(FeedViewIds.date)
        val image1: ImageView = itemView.findViewById(FeedViewIds.image1)
        /**
         * Each holder creates one TextScaler, and every rebind of that holder uses the same
         * instance.
         */
        val scaler = TextScaler()

        init {
            itemView.setOnClickListener { view ->
                (item as? FeedItemBase)?.also {
                    clickListener.onItemClick(it, view)
                }
            }
        }
    }
}
