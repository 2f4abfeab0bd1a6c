package app.sdk.dp.core.impl.model;

/** The video of a draw feed item: its address, its source and the text a page copies. */
public class ItemInfo {
    public String url;
    public String source;
    public String copyText;
}
