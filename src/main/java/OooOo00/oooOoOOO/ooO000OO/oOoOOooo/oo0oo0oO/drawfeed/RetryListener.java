/*
 * On replay, advances the host's playbackIndex, hides its cards, resets its flags, and shows cards
 * again for the current adData.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import fenlevio.sdk.core.module.app.drawfeed.EndcardHost;
import media.sdk.core.internal.module.ad.AdEventDispatcher;

public class RetryListener implements AdEventDispatcher.ReplayListener {
    public final EndcardHost owner;

    public RetryListener(EndcardHost holder) {
        owner = holder;
    }

    @Override
    public void onReplay() {
        owner.playbackIndex++;

        owner.hideCards();
        owner.resetFlags();

        if (owner.adData != null) {
            owner.showCardsFor(owner.adData);
        }

        // When video cannot play, the pause and end-card flags are cleared and play start is
        // signalled directly; adData is passed even when null.
        if (!owner.canPlayVideo(owner.adData)) {
            owner.isPaused = false;
            owner.isEndCardShowing = false;
            EndcardHost.notifyPlayStart(owner);
        }
    }

    @Override
    public void onReplayCancel() {
        // Not used
    }
}
