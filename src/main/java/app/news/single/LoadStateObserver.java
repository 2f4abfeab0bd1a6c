/*
 * Handles the result of loading a further page of news. A null or empty page changes only the
 * refresh layout's load state: NO_MORE when the result succeeded, NORMAL when it failed, so a
 * failed load can still be tried again. A non-empty page resets the state to NORMAL and appends
 * the view model's merge of the items to the adapter.
 */
package app.news.single;

import androidx.lifecycle.Observer;

import text.decode.StringDecoder;
import text.decode.StringDecoder;

import app.download.model2.Result2;
import app.image.log.Logger;
import app.fragment.router.FragmentTag;
import fragment.provider.databinding.BaseDialogFragment;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

public final class LoadStateObserver implements Observer {
    public final NewsSingleFragment presenter;

    @Override
    public final void onChanged(Object value) {
        NewsSingleFragment presenter = this.presenter;
        Result2 result = (Result2) value;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        oO00OO0o.Ooo0Oo0.oOoOOooo.o0oo00OO.OooOo00(presenter,
                StringDecoder.decode(new byte[]{}, 134));
        List items = (List) result.value;
        Logger.Logger.info(FragmentTag.instance,
                StringDecoder.decode(new byte[]{}, 58),
                StringDecoder.decode(new byte[]{}, 129), null, 4, null);
        // An empty page means there is nothing more to load
        if ((items != null && !items.isEmpty() ? 0 : 1) != 0) {
            ((BaseDialogFragment) presenter.getBinding()).swipeRefresh.setLoadState(result.isSuccess() ? XSwipeRefreshLayout.LoadState.NO_MORE : XSwipeRefreshLayout.LoadState.NORMAL);
        } else {
            ((BaseDialogFragment) presenter.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // Items are appended without checking isSuccess, and mergeNews gets false, so existing
            // rows are kept rather than replaced.
            presenter.getAdapter().appendItems(((NewsSingleViewModel) presenter.getViewModel2()).mergeNews(false, items));
        }
    }

    public LoadStateObserver(NewsSingleFragment presenter) {
        this.presenter = presenter;
    }
}
