package support.widget.refresh.listener;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

/** Asked for the next page when the refresh layout's list reaches its end. */
public interface RetryListener extends XSwipeRefreshLayout.OnLoadListener {
    void onRetry();

    @Override
    default void onLoad() {
        onRetry();
    }
}
