/*
 * Shows a ranked list from items in news_item_hot rows. The rank is the 1-based position, and the
 * title comes from PanelState items; other item types show an empty title. setItems replaces
 * everything and redraws the list, while addItems appends and reports only the inserted range.
 */
package app.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ads.loader.manager.AdLoaderManager
import app.view.card.PanelState
import net.qandroidgu.uuctsbanana.R

/** The feed's list: news items in their rank order (news_item_hot rows); [channel] and [adLoader] are the feed's. */
class FlowAdapter : RecyclerView.Adapter<FlowAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val rank: TextView = view.findViewById(R.id.item_hot_keyword_tv)
        val title: TextView = view.findViewById(R.id.item_hot_text_tv)
    }

    @JvmField
    val items = ArrayList<Any>()
    var channel: String? = null
    var adLoader: AdLoaderManager.Loader? = null

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>) {
        val start = items.size
        items.addAll(list)
        // start is the old size, so appending 3 items to 10 reports positions 10 to 12 as
        // inserted.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.news_item_hot, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The rank is derived from the position, so it changes when an item's position changes.
        holder.rank.text = (position + 1).toString()
        // Items that are not PanelState, or have a null title, show empty text.
        holder.title.text = (items[position] as? PanelState)?.title.orEmpty()
    }
}
