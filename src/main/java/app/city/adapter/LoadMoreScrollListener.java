/*
 * Scroll listener that asks for the next page when scrolling stops, provided the adapter reports
 * more data and no load or refresh is running. onScrolled is empty, so scroll distance plays no
 * part; only the idle state counts.
 */
package app.city.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final RefreshRecyclerView recyclerView;

    public LoadMoreScrollListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // hasMore stays false when either the adapter field or getAdapter() is null, and
                // that blocks loading.
                boolean hasMore = false;
                if (this.recyclerView.adapter != null) {
                    if (this.recyclerView.getAdapter() != null) {
                        hasMore = this.recyclerView.getAdapter().hasMore;
                    }
                }

                // Load the next page only when idle and neither loading nor refreshing
                if (this.recyclerView.loadListener != null && hasMore) {
                    if (!this.recyclerView.loadingMore && !this.recyclerView.refreshing && this.recyclerView.loadEnabled) {
                        // Nothing here sets loadingMore, so each later idle state with these flags
                        // unchanged calls onLoadMore again.
                        this.recyclerView.loadListener.onLoadMore();
                    }

                }
                break;
        }


    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
