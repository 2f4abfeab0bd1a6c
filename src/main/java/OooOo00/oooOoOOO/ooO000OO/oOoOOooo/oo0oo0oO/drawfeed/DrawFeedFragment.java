package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.dp.core.impl.stats.AdEventBuilder;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** The draw feed's page: whether an ad plays, the current page and the reporter of the ad video's events. */
public class DrawFeedFragment extends Fragment {
    public boolean adPlaying;
    public int playbackIndex;
    public VideoEventReporter videoReporter;
    public boolean drawFirstReported;

    /** A holder's link to its page. */
    public static class PlayerCallbackImpl {
        public final DrawFeedFragment owner;

        public PlayerCallbackImpl(DrawFeedFragment owner) {
            this.owner = owner;
        }

        public Context getContext() {
            return owner.getActivity() != null ? owner.getActivity() : owner.getContext();
        }

        /** Reports the page's first drawn video, once. */
        public void reportDrawFirst(Object item) {
            if (owner.drawFirstReported) {
                return;
            }
            owner.drawFirstReported = true;
            new AdEventBuilder("draw", "video_play_draw_first", "detail", null).send();
        }
    }
}
