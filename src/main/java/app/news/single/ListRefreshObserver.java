/*
 * Handles the result of a full refresh of the news list. It first stops the swipe-refresh spinner.
 * On success with a non-empty list, it converts the items to panel states and attaches the
 * fragment's adapter if the list has none. It then closes the host listener of each current
 * Triplet item and replaces the adapter's items with the view model's merge of the new states. An
 * empty success or a failure shows the empty view only when the adapter holds no items, so earlier
 * content stays on screen. Last, the panel controller, if present, is shown only on success.
 */
package app.news.single;

import androidx.lifecycle.Observer;

import text.decode.StringDecoder;
import text.decode.StringDecoder;

import app.ads.cpu.callback.PageAdapterHolder;
import app.download.model2.Result2;
import app.fragment.router.FragmentTag;
import app.home.model.Triplet;
import app.image.log.Logger;
import app.view.card.PanelController;
import app.view.card.PanelState;
import ads.banner.host.HostListener;
import fragment.provider.databinding.BaseDialogFragment;

import java.util.List;
import android.view.View;

public final class ListRefreshObserver implements Observer {
    public final NewsSingleFragment presenter;

    @Override
    public final void onChanged(Object value) {
        NewsSingleFragment presenter = this.presenter;
        Result2 result = (Result2) value;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        oO00OO0o.Ooo0Oo0.oOoOOooo.o0oo00OO.OooOo00(presenter,
                StringDecoder.decode(new byte[]{}, 219));
        oO00OO0o.Ooo0Oo0.oOoOOooo.o0oo00OO.oooo0O(result,
                StringDecoder.decode(new byte[]{}, 68));
        ((BaseDialogFragment) presenter.getBinding()).swipeRefresh.setRefreshing(false);
        if (result.isSuccess()) {
            List items = (List) result.value;
            // The ternary gives 0 only for a non-null, non-empty list; null and empty lists both
            // fall to the else branch.
            if ((items != null && !items.isEmpty() ? 0 : 1) == 0) {
                PageAdapterHolder holder = PageAdapterHolder.downloaderLazy;
                List<PanelState> panelStates = PageAdapterHolder.toPanelStates(items);
                Logger.Logger.info(FragmentTag.instance,
                        StringDecoder.decode(new byte[]{}, 152),
                        StringDecoder.decode(new byte[]{}, 191), null, 4, null);
                // The adapter is attached on the first non-empty success; later refreshes reuse
                // the one already set.
                if (((BaseDialogFragment) presenter.getBinding()).recyclerView.getAdapter() == null) {
                    ((BaseDialogFragment) presenter.getBinding()).recyclerView.setAdapter(presenter.getAdapter());
                }
                // Release the hosts held by the current items before they are replaced
                for (Object item : presenter.getAdapter().items) {
                    if (item instanceof Triplet) {
                        HostListener hostListener = ((Triplet) item).listener;
                        if (hostListener == null) {
                            continue;
                        }
                        hostListener.close();
                    }
                }
                // Passing true to mergeNews marks this as a refresh, unlike the load-more path,
                // which passes false and appends instead of replacing.
                presenter.getAdapter().setItems(((NewsSingleViewModel) presenter.getViewModel2()).mergeNews(true, panelStates));
            } else if (presenter.getAdapter().items.isEmpty()) {
                ((BaseDialogFragment) presenter.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.Logger.info(FragmentTag.instance,
                    StringDecoder.decode(new byte[]{}, 159),
                    StringDecoder.decode(new byte[]{}, 4) + result.code
                    + StringDecoder.decode(new byte[]{}, 189) + result.message, null,
                    4, null);
            if (presenter.getAdapter().items.isEmpty()) {
                ((BaseDialogFragment) presenter.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        }
        PanelController panel = presenter.getViewModel3().panel;
        if (panel != null) {
            panel.setVisible(result.isSuccess());
        }
    }

    public ListRefreshObserver(NewsSingleFragment presenter) {
        this.presenter = presenter;
    }
}
