/*
 * Observes results for one page of hot news and updates the refresh layout's load state. A
 * non-empty page is mapped by the fragment's view model and appended to the second view model's
 * items. An empty page adds nothing. It sets NO_MORE when the load succeeded and NORMAL when it
 * failed, so a failed load is not marked as the end of the list. A log line is written for every
 * result.
 */
package app.hot.pages.listeners;

import androidx.lifecycle.Observer;

import app.hot.databinding.HotNewsBinding;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.image.log.Logger;
import app.fragment.router.FragmentTag;
import app.download.model2.Result2;
import text.decode.StringDecoder;

public final class HotListObserver2 implements Observer {
    public final HotNewsFragment presenter;

    public HotListObserver2(HotNewsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment presenter = this.presenter;
        final Result2 result = (Result2) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        final List list = (List) result.value;
        Logger.info(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 156), StringDecoder.decode(new byte[]{}, 208), null, 4, null);
        boolean empty = true;
        // A null list is treated the same as an empty one.
        if (!(list == null || list.isEmpty())) {
            empty = false;
        }
        // An empty page means the end of the list has been reached
        if (empty) {
            ((HotNewsBinding) presenter.getBinding()).refreshLayout.setLoadState(result.isSuccess() ? XSwipeRefreshLayout.LoadState.NO_MORE : XSwipeRefreshLayout.LoadState.NORMAL);
        } else {
            ((HotNewsBinding) presenter.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // The items are added with addItems, so they follow the items already shown.
            presenter.getViewModel2().addItems(((HotNewsViewModel) presenter.getViewModel()).mapItems(false, list));
        }
    }
}
