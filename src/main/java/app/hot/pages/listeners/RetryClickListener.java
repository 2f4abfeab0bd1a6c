/*
 * Status-view retry listener: each retry asks the hot news fragment's view model to load news
 * again, passing false to loadNews.
 */
package app.hot.pages.listeners;

import lib.ui.view.status.OnRetryListener;

import app.base.databinding.BaseBindingFragment;

public final class RetryClickListener implements OnRetryListener {
    public final HotNewsFragment presenter;

    public RetryClickListener(HotNewsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRetry() {
        BaseBindingFragment presenter = this.presenter;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        ((HotNewsViewModel) presenter.getViewModel()).loadNews(false);
    }
}
