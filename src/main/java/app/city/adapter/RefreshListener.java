/*
 * Swipe-to-refresh handler that sets the view's flags and then passes the refresh on to its load
 * listener.
 */
package app.city.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.city.adapter.listener.RefreshLoadListener;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshRecyclerView recyclerView;

    public RefreshListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRefresh() {
        recyclerView.loadEnabled = true;
        // Setting refreshing blocks LoadMoreScrollListener from starting a page load during the
        // refresh, and loadEnabled is turned back on; both flags change even with no listener.
        recyclerView.refreshing = true;

        RefreshLoadListener refreshLoadListener = recyclerView.loadListener;

        if (refreshLoadListener != null) {
            refreshLoadListener.onRefresh();
        }
    }
}
