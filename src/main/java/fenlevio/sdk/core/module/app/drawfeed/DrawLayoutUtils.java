package fenlevio.sdk.core.module.app.drawfeed;

/** The draw feed's page layout: its current page and the reporter of the ad video's events. */
public class DrawLayoutUtils {
    public int currentPosition;
    public VideoEventReporter videoReporter;

    /** The distance (dp) an ad page's cards keep from the bottom: the host's offset, never below 0. */
    public static int calcBottomOffset(int slotId, int bottomOffset) {
        return Math.max(bottomOffset, 0);
    }
}
