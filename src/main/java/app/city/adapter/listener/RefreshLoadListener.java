/*
 * Callbacks for a refresh, called by RefreshListener, and for the next page, called by
 * LoadMoreScrollListener.
 */
package app.city.adapter.listener;

public interface RefreshLoadListener {

    void onRefresh();

    void onLoadMore();
}
