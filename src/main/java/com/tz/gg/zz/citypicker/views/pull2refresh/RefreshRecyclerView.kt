/*
 * Nests a RecyclerView in a SwipeRefreshLayout inside this frame, then hands this whole view to
 * the refresh listener and to the load-more scroll listener. The adapter is kept both here and on
 * the RecyclerView.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.city.adapter.LoadMoreScrollListener
import app.city.adapter.RefreshListener
import app.city.adapter.listener.ListItem
import app.city.adapter.listener.RefreshLoadListener

/** A RecyclerView in a pull-to-refresh layout that asks its listener for more when scrolled to rest. */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField val refreshLayout = SwipeRefreshLayout(context)
    private val recyclerView = RecyclerView(context)
    @JvmField var adapter: SimpleBaseAdapter<*>? = null
    @JvmField var loadListener: RefreshLoadListener? = null
    /**
     * These public flags only get their start values in this class. The listeners built in init
     * receive this view, so they can reach the flags.
     */
    @JvmField var loadingMore = false
    @JvmField var refreshing = false
    @JvmField var loadEnabled = true

    init {
        // The RecyclerView is the swipe layout's only child, so its scroll position decides
        // whether a pull may start a refresh.
        refreshLayout.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshLayout.setOnRefreshListener(RefreshListener(this))
        recyclerView.addOnScrollListener(LoadMoreScrollListener(this))
    }

    fun getRecyclerView(): RecyclerView = recyclerView

    fun getAdapter(): SimpleBaseAdapter<*>? = adapter

    /**
     * Sets both the field and the RecyclerView's adapter. Assigning the public field alone would
     * leave the list without an adapter.
     */
    fun setAdapter(adapter: SimpleBaseAdapter<*>) {
        this.adapter = adapter
        recyclerView.adapter = adapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Does nothing while no adapter is set, so call it after setAdapter.
     */
    fun setOnItemClickListener(listener: ListItem<Any?>?) {
        adapter?.listener = listener
    }
}
