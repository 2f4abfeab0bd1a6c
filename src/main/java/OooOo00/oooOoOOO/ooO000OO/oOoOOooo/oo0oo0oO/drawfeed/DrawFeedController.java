package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

/** The draw feed's pages: which holder is the current one. */
public class DrawFeedController {
    public int currentHolderId = -1;

    /** A holder's link to its feed. */
    public static class HolderListener {
        public final DrawFeedController outer;

        public HolderListener(DrawFeedController outer) {
            this.outer = outer;
        }
    }
}
