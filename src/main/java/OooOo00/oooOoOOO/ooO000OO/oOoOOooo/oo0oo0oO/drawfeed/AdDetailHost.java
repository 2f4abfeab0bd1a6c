package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.dp.core.impl.model.AdInfo;
import app.sdk.dp.core.impl.model.ItemInfo;
import media.sdk.core.internal.module.ad.AdEventDispatcher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

/**
 * A video page of the draw feed: its item, its ad, its player with the loading view over it, its title and
 * description, and the links to its page and feed.
 */
public class AdDetailHost {
    public int holderId;
    public AdInfo adInfo;
    public ItemInfo itemInfo;
    public RingtoneLabelInfo ringtoneLabel;
    public AdEventDispatcher adItem;
    public app.sdk.content.impl.core.ad.AdEventDispatcher request;
    public TextView titleView;
    public TextView descView;
    public FrameLayout playerContainer;
    public DPPlayerView playerView;
    public DrawLoadingView loader;
    /** The page (a DrawFeedFragment.PlayerCallbackImpl). */
    public Object playerCallback;
    /** The feed view (a DrawFeedView.HolderCallback). */
    public Object callback;
    /** The feed (a DrawFeedController.HolderListener). */
    public Object binding;

    /** Whether this page is the feed's current one. */
    public boolean isActive() {
        return binding != null && ((DrawFeedController.HolderListener) binding).outer.currentHolderId == holderId;
    }

    /** Empties the player's container of the last ad and shows the title and description again. */
    public void resetAd() {
        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (descView != null) {
            descView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the player with the page's video. */
    public void refreshPlayer() {
        if (playerView != null) {
            playerView.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the player of a page whose video could not be had. */
    public void showError() {
        if (playerView != null) {
            playerView.setVisibility(View.INVISIBLE);
        }
    }
}
