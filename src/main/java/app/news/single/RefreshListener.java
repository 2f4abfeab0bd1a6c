/*
 * Forwards a swipe-to-refresh gesture on the news list to the fragment's reload, the same call a
 * retry button click makes, so both gestures share one reload path.
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.decode.StringDecoder;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment presenter;

    @Override
    public final void onRefresh() {
        NewsSingleFragment presenter = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        oO00OO0o.Ooo0Oo0.oOoOOooo.o0oo00OO.OooOo00(presenter,
                StringDecoder.decode(new byte[]{}, 19));
        presenter.reload();
    }

    public RefreshListener(NewsSingleFragment presenter) {
        this.presenter = presenter;
    }
}
