/*
 * Reacts to a loaded result for a news host screen by choosing which child page to show inside its
 * container. On a successful result whose value resolves to kind 2, it builds a NewsTTFragment.
 * For any other non-null value it builds a NewsSingleFragment when the host type is 1, and a
 * NewsMultiFragment otherwise, passing the host's type and argument in a Bundle. A failed result
 * or a null value leaves no child, so the host's empty view is shown instead. When a child is
 * built, the previous one is removed, the new one is stored in contentFragment and it is added
 * through the shared FragmentHelper.
 */
package app.hot.pages;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import text.decode.StringDecoder;

import text.decode.StringDecoder;
import app.fragment.router.FragmentTag;
import app.view.card.SlotConfig;
import app.image.log.Logger;
import app.download.model2.Result2;
import app.storage4.FragmentHelper;
import app.news.impl.feature.R;
import app.news.impl.feature.databinding.ScanState;
import app.news.tab.NewsTTFragment;
import app.prirotor.listeners.tabs.NewsMultiFragment;
import app.news.single.NewsSingleFragment;

import runtime.jvm.internal.Preconditions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import android.view.View;

public final class HotStateObserver implements Observer {
    public final NewsFragment fragment;

    public HotStateObserver(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override // support.lifecycle.Observer
    public final void onChanged(Object t) {
        NewsFragment fragment = this.fragment;
        // The observed value must be a Result2; any other type fails this cast with a
        // ClassCastException.
        Result2 result2 = (Result2) t;
        NewsFragment.Companion companion = NewsFragment.companion;
        Preconditions.check(fragment, StringDecoder.decode(new byte[]{}, 139));
        Preconditions.checkNotNull(result2, StringDecoder.decode(new byte[]{}, 202));
        Fragment childFragment = null;
        if (result2.isSuccess()) {
            SlotConfig value = (SlotConfig) result2.value;
            // A success that carries no value is only logged, and childFragment stays null, so the
            // empty view is made visible at the end.
            if (value == null) {
                Logger.info(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 33), null, 4, null);
            } else if (value.resolveKind() == 2) {
                NewsTTFragment.Companion feedCompanion = NewsTTFragment.COMPANION;
                int type = fragment.type;
                String argument = fragment.argument;
                Preconditions.check(argument, StringDecoder.decode(new byte[]{}, 216));
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[]{}, 18), type);
                bundle.putString(StringDecoder.decode(new byte[]{}, 44), argument);
                childFragment = new NewsTTFragment();
                childFragment.setArguments(bundle);
            } else {
                // Any other kind: a single page for type 1, else the multi-tab page
                int type = fragment.type;
                if (type == 1) {
                    childFragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.companion;
                    String argument = fragment.argument;
                    Preconditions.check(argument, StringDecoder.decode(new byte[]{}, 210));
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode(new byte[]{}, 107), type);
                    bundle.putString(StringDecoder.decode(new byte[]{}, 199), argument);
                    childFragment = new NewsMultiFragment();
                    childFragment.setArguments(bundle);
                }
            }
        }
        // A child exists only after a success with a non-null value; the early return below keeps
        // the empty view hidden in that case.
        if (childFragment != null) {
            fragment.removeFragment();
            fragment.contentFragment = childFragment;
            ((ScanState) fragment.getBinding()).emptyView.setVisibility(View.GONE);
            FragmentHelper fragmentHelper = FragmentHelper.shared;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Preconditions.checkNotNull(childFragmentManager, StringDecoder.decode(new byte[]{}, 186));
            // The child goes into R.id.container_layout through the host's child fragment manager,
            // with an empty tag string.
            fragmentHelper.addFragment(childFragmentManager, childFragment, R.id.container_layout, "");
            return;
        }
        ((ScanState) fragment.getBinding()).emptyView.setVisibility(View.VISIBLE);
    }
}
