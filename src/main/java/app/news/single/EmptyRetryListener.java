/*
 * Answers a retry request by asking the fragment's view model for news again, passing false as the
 * first argument and the current news item's value, or null when the fragment holds no item.
 */
package app.news.single;

import support.widget.refresh.listener.RetryListener;

import text.decode.StringDecoder;

import app.view.card.NamePair;

public final class EmptyRetryListener implements RetryListener {
    public final NewsSingleFragment presenter;

    @Override
    public final void onRetry() {
        NewsSingleFragment presenter = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        oO00OO0o.Ooo0Oo0.oOoOOooo.o0oo00OO.OooOo00(presenter,
                StringDecoder.decode(new byte[]{}, 148));
        NewsSingleViewModel viewModel = (NewsSingleViewModel) presenter.getViewModel2();
        NamePair newsItem = presenter.newsItem;
        viewModel.requestNews(false, newsItem == null ? null : newsItem.value);
    }

    public EmptyRetryListener(NewsSingleFragment presenter) {
        this.presenter = presenter;
    }
}
