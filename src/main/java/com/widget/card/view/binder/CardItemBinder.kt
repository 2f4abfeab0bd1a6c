/*
 * A multitype binder that puts each card's prebuilt view into a full-width, wrap-height
 * FrameLayout made in code; no layout is inflated.
 */
package com.widget.card.view.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter.OnItemClickListener
import com.drakeet.multitype.ItemViewBinder
import com.widget.card.model.CardItem

/** Shows a [CardItem]'s view in the list of [fragment]; [listener] is the list's item action. */
class CardItemBinder(val fragment: Fragment, val listener: OnItemClickListener) :
    ItemViewBinder<CardItem, CardItemBinder.Holder>() {

    class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(container)
    }

    override fun onBindViewHolder(holder: Holder, item: CardItem) {
        // A recycled holder may still hold the previous card's view, so it is emptied first.
        holder.container.removeAllViews()
        (item.view.parent as? ViewGroup)?.removeView(item.view)
        holder.container.addView(item.view)
    }
}
