package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

/** The draw feed's page layout. */
public class DrawLayoutUtils {
    /** The page's listener as its holders reach it. */
    public abstract static class FeedAdCallback implements DrawAdCallback.DrawAdCallbackListener {
    }
}
