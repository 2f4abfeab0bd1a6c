package app.core.widget.feed.impl.model;

/** An item of the draw feed's list as the page sees it (a video, a live room or an ad). */
public class AdInfo {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AD = 1;
    public static final int TYPE_LIVE = 2;

    public int type;
    public long groupId;
    public long itemId;
    public int groupSource;
    public String categoryServer;
    /** Given by the host app rather than loaded by the feed. */
    public boolean outside;
    public ItemInfo itemInfo;

    /** An item with an id (a video, a live room or an ad) rather than an empty place. */
    public boolean isValid() {
        return groupId > 0 || itemInfo != null;
    }

    public boolean isLive() {
        return type == TYPE_LIVE;
    }

    public boolean isAd() {
        return type == TYPE_AD;
    }
}
