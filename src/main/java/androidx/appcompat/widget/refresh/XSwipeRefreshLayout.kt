/*
 * Extends SwipeRefreshLayout so that each RecyclerView added as a direct child calls the load
 * listener when it is scrolled down to its end. loadState gates this: only NORMAL lets a load
 * start, and the caller must reset it with setLoadState, to NORMAL for more pages or to NO_MORE to
 * stop.
 */
package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A [SwipeRefreshLayout] that also asks for the next page when its list is scrolled to the end. */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    fun interface OnLoadListener {
        fun onLoad()
    }

    private var loadListener: OnLoadListener? = null
    private var loadState = LoadState.NORMAL

    val loading: Boolean
        get() = loadState == LoadState.LOADING

    fun setOnLoadListener(listener: OnLoadListener?) {
        loadListener = listener
    }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A load needs a downward scroll (dy > 0) that reaches the list's bottom while no
                // refresh is running.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && loadState == LoadState.NORMAL && !isRefreshing) {
                    // Set first, so scrolls during the load don't call onLoad again.
                    loadState = LoadState.LOADING
                    loadListener?.onLoad()
                }
            }
        })
    }
}
