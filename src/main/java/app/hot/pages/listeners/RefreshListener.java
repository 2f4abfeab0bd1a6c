/*
 * Pull-to-refresh callback that asks the HotNewsFragment to load its data again; HotListObserver
 * turns the spinner off on each result it receives.
 */
package app.hot.pages.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.decode.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment fragment;

    public RefreshListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        HotNewsFragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Preconditions.check(hotNewsFragment, StringDecoder.decode(new byte[]{}, 38));
        hotNewsFragment.reloadData();
    }
}
