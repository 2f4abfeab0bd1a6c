package dp.sdk.core.internal.module.model;

/** A draw feed item: its ad id and listener key, the server's category, where it was entered from, its cell type. */
public class AdInfo {
    public String adId;
    public String listenerKey;
    public String categoryServer;
    public String enterFrom;
    public String cellType;
}
