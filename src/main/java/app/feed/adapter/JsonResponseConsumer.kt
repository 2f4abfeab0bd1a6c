package app.feed.adapter

import com.drakeet.multitype.ItemViewBinder as NFEntityAdapter
import ui.tab.util.DensityUtils as DialogSize
import app.di.providers.FeedItemBase
import app.feed.ui.home.list.FeedViewIds
import app.feed.ui.home.list.ResourceIds
import app.feature.common.support.text.TextScaler
import common.util.math.number.LazyFactory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class JsonResponseConsumer(
    val listener: OnItemClickListener,
) : NFEntityAdapter<FeedItemBase, JsonResponseConsumer.ViewHolder>() {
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
                params.height = LazyFactory.round(params.width * 0.56f)
                imageView.layoutParams = params
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FeedItemBase) {
        getPosition(holder).takeIf { it != RecyclerView.NO_POSITION } ?: return
        item.onBind(holder.itemView)
        holder.item = item
        holder.titleView.text = item.summary
        holder.fromView.text = item.label
        holder.dateView.text = item.description
        val items = item.buildItems()
        holder.imageView.apply {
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
