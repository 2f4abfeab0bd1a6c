/*
 * Puts the header views first and the list items after them, as one RecyclerView adapter.
 * Subclasses create and bind only the item rows. Header rows are told apart by view type, and each
 * bound item gets click and long-click listeners that carry its list index.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.city.adapter.CityClickListener
import app.city.adapter.ItemLongClickListener
import app.city.adapter.ItemViewHolder
import app.city.adapter.listener.ListItem
import app.city.adapter.listener.OnItemLongClickListener

/** A list adapter with header views (keyed by their view type) before the items; an item's click goes to [listener]. */
abstract class SimpleBaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var list: List<T> = emptyList()
    @JvmField val headerViews = SparseArray<View>()
    @JvmField var listener: ListItem<Any?>? = null
    @JvmField var onItemLongClickListener: OnItemLongClickListener<Any?>? = null
    @JvmField var hasMore = false

    /**
     * SparseArray keeps its keys sorted, so headers appear in ascending key order, not in the
     * order they were put.
     */
    fun getHeaderCount(): Int = headerViews.size()

    abstract fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, item: T, position: Int)

    override fun getItemCount(): Int = getHeaderCount() + list.size

    /**
     * Example: header keys 100 and 200 with 3 items give a count of 5. Position 1 has type 200,
     * and position 3 has type 0, which is list index 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < getHeaderCount()) headerViews.keyAt(position) else 0

    /**
     * A header's key finds its view. Every other type, including 0, gets a new item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        headerViews.get(viewType)?.let { ItemViewHolder<Any>(it) } ?: createItemHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = position - getHeaderCount()
        // Header rows are not bound here and get no click listeners.
        if (index < 0) return
        bindItem(holder, list[index], index)
        // The listeners get the list index, not the adapter position, so header count does not
        // shift them.
        holder.itemView.setOnClickListener(CityClickListener(this, index))
        holder.itemView.setOnLongClickListener(ItemLongClickListener(this, index))
    }
}
