package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

/** The draw feed's page layout: its current page, the host's video listener, and the load of its ad. */
public class DrawLayoutUtils {
    public int currentIndex;
    public VideoListener videoListener;
    public boolean isLoading;
    /** Asks for the page's ad again. */
    public Runnable reloadAction;

    /** Loads the page's ad again after a failed load. */
    public static void reloadVideo(DrawLayoutUtils owner) {
        if (owner.reloadAction != null) {
            owner.isLoading = true;
            owner.reloadAction.run();
        }
    }

    /** The host's listener of the feed's videos. */
    public interface VideoListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoContinue();

        void onVideoComplete();

        void onVideoProgress();
    }

    /** The page's listener as its holders reach it. */
    public abstract static class FeedAdCallback implements DrawAdCallback.DrawAdCallbackListener {
        public DrawLayoutUtils layoutUtils;
    }
}
