/*
 * Routes the video events of the ad at one position to its EndcardViewHolder. It updates the
 * holder's paused and shown flags, switches between the small card, big card and reset states, and
 * forwards each event to the owner's VideoEventReporter when one exists. Cards change only when
 * the owner's playbackIndex equals this listener's index, so listeners for other positions update
 * flags but leave the cards alone. The holder's listener must be a
 * DrawFeedFragment.PlayerCallbackImpl.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import media.sdk.core.internal.module.ad.AdEventDispatcher;

import android.view.View;

public class AdVideoListener implements AdEventDispatcher.VideoListener {
    public final EndcardViewHolder host;
    /**
     * Position this listener stands for; it is compared with playbackIndex to decide whether the
     * visible cards change.
     */
    public final int index;

    public AdVideoListener(EndcardViewHolder holder, int adIndex) {
        host = holder;
        index = adIndex;
    }

    @Override
    public void onVideoPause(AdEventDispatcher ad) {
        host.paused = true;
        if (host.commLayout != null) {
            host.commLayout.oooo0O();
            host.bindAd(ad);
        }

        // Before the first completion, playback restarts and paused stays true, so the next
        // onVideoContinue shows the small card. After a completion, paused is cleared at once.
        if (!host.adShown) {
            host.startPlayback();
        } else {
            host.paused = false;
        }

        if (host.listener != null) {
            VideoEventReporter r = ((DrawFeedFragment.PlayerCallbackImpl) host.listener).owner.videoReporter;
            if (r != null) r.onVideoPause();
        }
    }

    @Override
    public void onVideoContinue(AdEventDispatcher ad) {
        host.refreshState();
        if (host.currentAd != null) {
            host.bindCover(host.currentAd);
        }

        if (host.listener != null && ((DrawFeedFragment.PlayerCallbackImpl) host.listener).owner.playbackIndex == index) {
            // A continue that follows a pause shows the small card and clears paused; any other
            // continue shows the big card.
            if (host.paused) {
                EndcardViewHolder.showSmallCard(host);
                host.paused = false;
            } else {
                EndcardViewHolder.showBigCard(host);
            }
        }

        if (host.listener != null) {
            VideoEventReporter r = ((DrawFeedFragment.PlayerCallbackImpl) host.listener).owner.videoReporter;
            if (r != null) r.onVideoContinue();
        }
    }

    @Override
    public void onVideoPlay(AdEventDispatcher ad) {
        host.refreshState();
        if (host.listener != null && ((DrawFeedFragment.PlayerCallbackImpl) host.listener).owner.playbackIndex == index) {
            EndcardViewHolder.showBigCard(host);
        }

        // The first-draw report is sent with coverInfo on every onVideoPlay, not just the first.
        if (host.listener != null) {
            ((DrawFeedFragment.PlayerCallbackImpl) host.listener).reportDrawFirst(host.coverInfo);
        }

        if (host.listener != null) {
            VideoEventReporter r = ((DrawFeedFragment.PlayerCallbackImpl) host.listener).owner.videoReporter;
            if (r != null) r.onVideoPlay();
        }
    }

    @Override
    public void onVideoLoad(AdEventDispatcher ad) {
        // Not used
    }

    @Override
    public void onProgressUpdate(long current, long total) {
        EndcardViewHolder.updateProgress(host, current, total);
    }

    @Override
    public void onVideoComplete(AdEventDispatcher ad) {
        host.adShown = true;
        host.shownCount++;

        // Every second completion resets the count and hides commLayout: completions 1 and 2 give
        // counts 1 and 2, the second hides it, and the count returns to 0.
        if (host.shownCount >= 2) {
            host.shownCount = 0;
            host.pauseAnimation();
            host.commLayout.setVisibility(View.GONE);
        }

        if (host.listener != null && ((DrawFeedFragment.PlayerCallbackImpl) host.listener).owner.playbackIndex == index) {
            EndcardViewHolder.resetCards(host);
        }

        if (host.listener != null) {
            VideoEventReporter r = ((DrawFeedFragment.PlayerCallbackImpl) host.listener).owner.videoReporter;
            if (r != null) r.onVideoComplete();
        }
    }

    @Override
    public void onVideoError(int code, int sub) {
        // The error codes are not passed on; the reporter learns only that an error happened.
        if (host.listener != null) {
            VideoEventReporter r = ((DrawFeedFragment.PlayerCallbackImpl) host.listener).owner.videoReporter;
            if (r != null) r.onVideoError();
        }
    }
}
