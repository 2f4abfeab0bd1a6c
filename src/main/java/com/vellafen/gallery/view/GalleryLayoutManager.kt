package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that settles one item at a time in its middle (a gallery pager): when a scroll settles on another
 * item, [onItemSelectedListener] hears of it and [index] holds that item's position.
 */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, view: View, position: Int)
    }

    var onItemSelectedListener: OnItemSelectedListener? = null

    var index = 0
        private set

    private val snapHelper = PagerSnapHelper()

    fun attach(recyclerView: RecyclerView) {
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = snapHelper.findSnapView(this@GalleryLayoutManager) ?: return
                    select(recyclerView, view, getPosition(view))
                }
            }
        })
    }

    /** Settles on [position] at once, as a scroll that ends there would. */
    fun selectPosition(recyclerView: RecyclerView, position: Int) {
        scrollToPosition(position)
        val view = findViewByPosition(position)
        if (view != null) select(recyclerView, view, position)
        else recyclerView.post { findViewByPosition(position)?.let { select(recyclerView, it, position) } }
    }

    private fun select(recyclerView: RecyclerView, view: View, position: Int) {
        if (position == RecyclerView.NO_POSITION || position == index) return
        index = position
        onItemSelectedListener?.onItemSelected(recyclerView, view, position)
    }
}
