package app.sdk.dp.core.impl.model;

/** A draw feed item: its ids, its category, its video, its link and its ad's ids. */
public class AdInfo {
    public String adId;
    public String adKey;
    public String slotKey;
    public String requestId;
    public String adAdId;
    public String cid;
    public String categoryServer;
    public long groupId;
    public long itemId;
    public int groupSource;
    public ItemInfo itemInfo;
    public AdLinkInfo linkInfo;
}
