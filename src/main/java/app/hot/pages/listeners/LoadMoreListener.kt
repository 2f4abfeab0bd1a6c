package app.hot.pages.listeners

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/** The list reached its end: load the next page. */
class LoadMoreListener(private val fragment: HotNewsFragment) : XSwipeRefreshLayout.OnLoadListener {
    override fun onLoad() {
        fragment.viewModel.loadData(false)
    }
}
