/*
 * Reacts to a Boolean change for a NewsTTFragment. If StringDecoder.isEnabled accepts the value,
 * it hides the status view, builds a DPSdk news widget from the fragment's view model, and adds
 * the widget's fragment to the fragment's container. Otherwise it calls ConsentConfig.init with
 * the fragment's context and the view model's initParams.
 */
package app.news.tab;

import androidx.lifecycle.Observer;
import text.decode.StringDecoder;
import androidx.fragment.app.FragmentManager;

import text.decode.StringDecoder;
import text.decode.StringDecoder;

import app.storage4.FragmentHelper;
import net.qandroidgu.uuctsbanana.R;
import app.main.news.core.databinding.PostcardIntArg4;
import app.main.news.core.helper.ConsentConfig;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.PreloadManager;

import java.util.Objects;

import oO00OO0o.Ooo0Oo0.oOoOOooo.o0oo00OO;
import android.view.View;

public final class NewsTabObserver implements Observer {
    /**
     * The fragment whose binding, view model, newsType and child fragment manager are read on
     * every change.
     */
    public final NewsTTFragment owner;

    public NewsTabObserver(NewsTTFragment newsTTFragment) {
        this.owner = newsTTFragment;
    }

    @Override
    public final void onChanged(Object o) {
        NewsTTFragment newsTTFragment = this.owner;
        // The value must be a Boolean, or the cast throws ClassCastException.
        Boolean bool = (Boolean) o;
        NewsTTFragment.Companion companion = NewsTTFragment.COMPANION;
        o0oo00OO.OooOo00(newsTTFragment, StringDecoder.decode(new byte[]{}, 110));
        if (StringDecoder.isEnabled(new byte[]{}, 138, bool)) {
            // Hide the status view and embed the news widget's fragment into the container
            ((PostcardIntArg4) newsTTFragment.getBinding()).statusView.setVisibility(View.GONE);
            // The started SDK gets the short-video feed's preloaded video back, while its cache time runs
            PreloadManager.getInstance();
            FeedItemHolder feedItemHolder = (FeedItemHolder) newsTTFragment.getViewModel();
            // newsType 1 selects the single-tab widget, and any other value, such as 0 or 2,
            // selects the multi-tab widget.
            int i = newsTTFragment.newsType;
            // Fails with NullPointerException before any widget is built if the view model is
            // null.
            Objects.requireNonNull(feedItemHolder);
            IDPWidget createNewsOneTab = i == 1 ? DPSdk.factory().createNewsOneTab(feedItemHolder.buildNewsParams()) : DPSdk.factory().createNewsTabs(feedItemHolder.buildNewsParams());
            o0oo00OO.oooo0O(createNewsOneTab, i == 1 ? StringDecoder.decode(new byte[]{}, 32) : StringDecoder.decode(new byte[]{}, 221));
            Fragment fragment = createNewsOneTab.getFragment();
            o0oo00OO.oooo0O(fragment, StringDecoder.decode(new byte[]{}, 73));
            FragmentHelper fragmentHelper = FragmentHelper.shared;
            // The child manager ties the widget fragment's lifecycle to the owner fragment.
            FragmentManager childFragmentManager = newsTTFragment.getChildFragmentManager();
            o0oo00OO.oooo0O(childFragmentManager, StringDecoder.decode(new byte[]{}, 170));
            fragmentHelper.addFragment(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            ConsentConfig consentConfig = ConsentConfig.manager;
            // Throws IllegalStateException if the fragment is not attached to a context.
            Context requireContext = newsTTFragment.requireContext();
            o0oo00OO.oooo0O(requireContext, StringDecoder.decode(new byte[]{}, 8));
            ConsentConfig.init(requireContext, ((FeedItemHolder) newsTTFragment.getViewModel()).initParams);
        }
    }
}
