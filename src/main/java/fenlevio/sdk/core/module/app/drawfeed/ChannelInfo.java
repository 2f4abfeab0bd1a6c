package fenlevio.sdk.core.module.app.drawfeed;

/** The draw feed's channel: the link its ad pages hold to the feed. */
public class ChannelInfo {
    /** A page's link to the feed that plays it. */
    public interface PlayerBinding {
    }
}
