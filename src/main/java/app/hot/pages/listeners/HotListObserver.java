/*
 * Applies each loaded list result to a HotNewsFragment: it ends the pull-to-refresh indicator,
 * then either replaces the displayed pages or shows the empty view. On a non-empty success, the
 * raw list is turned into panel states, the HostListener of each old Triplet page is closed, and
 * the view model builds the new pages for the adapter. An empty success or a failure keeps any
 * pages already shown, and shows the empty view only when there are none. Afterwards the panel
 * controller, if present, is made visible only on success.
 */
package app.hot.pages.listeners;

import androidx.lifecycle.Observer;
import text.decode.StringDecoder;

import text.decode.StringDecoder;
import app.fragment.router.FragmentTag;
import app.view.card.PanelController;
import app.view.card.PanelState;
import app.image.log.Logger;
import ads.banner.host.HostListener;
import app.download.model2.Result2;
import app.hot.databinding.HotNewsBinding;
import app.ads.cpu.callback.PageAdapterHolder;
import app.home.model.Triplet;

import runtime.jvm.internal.Preconditions;

import java.util.List;
import android.view.View;

public final class HotListObserver implements Observer {
    public final HotNewsFragment fragment;

    public HotListObserver(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // support.lifecycle.Observer
    public final void onChanged(Object t) {
        HotNewsFragment fragment = this.fragment;
        Result2 result2 = (Result2) t;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Preconditions.check(fragment, StringDecoder.decode(new byte[]{}, 239));
        Preconditions.checkNotNull(result2, StringDecoder.decode(new byte[]{}, 41));
        ((HotNewsBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result2.isSuccess()) {
            List value = (List) result2.value;
            if (value != null && !value.isEmpty()) {
                PageAdapterHolder pageAdapterHolder = PageAdapterHolder.instance;
                List<PanelState> panelStates = PageAdapterHolder.toPanelStates(value);
                String refresh = StringDecoder.decode(new byte[]{}, 150);
                String decode = StringDecoder.decode(new byte[]{}, 197);
                Logger.info(FragmentTag.instance, refresh, decode, null, 4, null);
                // The adapter from getViewModel2 is attached only on the first non-empty load;
                // later loads reuse it.
                if (((HotNewsBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((HotNewsBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getViewModel2());
                }
                // Release the listeners of the pages about to be replaced
                for (Object next : fragment.getViewModel2().items) {
                    if (next instanceof Triplet) {
                        HostListener hostListener = ((Triplet) next).listener;
                        if (hostListener != null) {
                            hostListener.close();
                        }
                    }
                }
                // New pages are built from panelStates with the flag true and replace the whole
                // item list at once.
                fragment.getViewModel2().setItems(((HotNewsViewModel) fragment.getViewModel()).buildPages(true, panelStates));
            } else if (fragment.getViewModel2().items.isEmpty()) {
                ((HotNewsBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            String refresh1 = StringDecoder.decode(new byte[]{}, 99);
            String decode2 = StringDecoder.decode(new byte[]{}, 175);
            // The failure log joins the result's code and message around a separator string.
            Logger.info(FragmentTag.instance, refresh1, decode2 + result2.code + StringDecoder.decode(new byte[]{}, 46) + result2.message, null, 4, null);
            if (fragment.getViewModel2().items.isEmpty()) {
                ((HotNewsBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        PanelController panelController = ((HotNewsViewModel) fragment.getViewModel()).panelController;
        if (panelController != null) {
            panelController.setVisible(result2.isSuccess());
        }
    }
}
