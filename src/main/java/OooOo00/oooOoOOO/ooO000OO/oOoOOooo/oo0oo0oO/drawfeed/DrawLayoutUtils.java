package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

/** The draw feed's page layout: its current page and the host's video listener. */
public class DrawLayoutUtils {
    public int currentIndex;
    public VideoListener videoListener;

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
