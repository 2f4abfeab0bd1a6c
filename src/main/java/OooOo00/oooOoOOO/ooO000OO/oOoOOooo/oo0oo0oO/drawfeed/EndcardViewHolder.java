package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import media.sdk.core.internal.module.ad.AdEventDispatcher;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

/**
 * An ad page of the draw feed that plays the ad's video in its player: its small and big cards, its end card over
 * the finished video, and the ad waiting to be shown next.
 */
public class EndcardViewHolder {
    public DPPlayerView playerView;
    public DPDrawAdCommLayout commLayout;
    public View smallCard;
    public View bigCard;
    public FrameLayout overLayout;
    /** The page (a DrawFeedFragment.PlayerCallbackImpl). */
    public Object listener;
    public AdEventDispatcher currentAd;
    public AdEventDispatcher pendingAd;
    /** The item reported as the page's first drawn one. */
    public Object coverInfo;
    public boolean paused;
    public boolean adShown;
    public boolean adShowing;
    public boolean endcardVisible;
    public boolean isCoverShown;
    public int shownCount;
    public int finishCount;
    public long progress;
    public long duration;

    public static void showSmallCard(EndcardViewHolder holder) {
        setVisible(holder.smallCard, true);
        setVisible(holder.bigCard, false);
    }

    public static void showBigCard(EndcardViewHolder holder) {
        setVisible(holder.smallCard, false);
        setVisible(holder.bigCard, true);
    }

    public static void resetCards(EndcardViewHolder holder) {
        setVisible(holder.smallCard, false);
        setVisible(holder.bigCard, false);
    }

    public static void updateProgress(EndcardViewHolder holder, long current, long total) {
        holder.progress = current;
        holder.duration = total;
    }

    /** Plays the page's video again when no ad waits. */
    public static void playNext(EndcardViewHolder holder) {
        holder.startPlayback();
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Takes an ad as the page's current one; its cover item is what the first-draw report carries. */
    public void bindAd(AdEventDispatcher ad) {
        currentAd = ad;
    }

    public void bindCover(AdEventDispatcher ad) {
        coverInfo = ad;
    }

    public boolean canShowAd(AdEventDispatcher ad) {
        return ad != null;
    }

    public void startPlayback() {
        if (playerView != null) {
            playerView.o0oo00OO();
        }
    }

    /** The video plays: the end card goes. */
    public void refreshState() {
        endcardVisible = false;
        setVisible(overLayout, false);
    }

    public void pauseAnimation() {
        if (smallCard != null) {
            smallCard.clearAnimation();
        }
        if (bigCard != null) {
            bigCard.clearAnimation();
        }
    }

    public void resetViews() {
        setVisible(overLayout, false);
        resetCards(this);
    }

    public void hideEndcard() {
        endcardVisible = false;
        setVisible(overLayout, false);
    }

    public void hideCards() {
        resetCards(this);
    }

    public void resetFlags() {
        shownCount = 0;
        paused = false;
    }

    /** Shows the page again for a replay of its ad's video: the small card over the player. */
    public void showEndCard(app.sdk.dp.core.impl.ad.AdEventDispatcher ad) {
        endcardVisible = false;
        showSmallCard(this);
    }

    /** Puts the ad's video in the player (a reload stops and releases it first) and plays it. */
    public void bindVideo(boolean reload, app.sdk.dp.core.impl.ad.AdEventDispatcher ad, int position) {
        if (playerView == null) {
            return;
        }
        if (reload) {
            playerView.OooOo00();
            playerView.oOooo0OO();
        }
        playerView.setUrl(ad);
        startPlayback();
    }
}
