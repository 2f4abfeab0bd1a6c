package app.core.widget.feed.impl.model;

/** The video of a draw feed item: its key. */
public class ItemInfo {
    public String key;
}
