package app.core.widget.feed.impl.model;

/** The video of a draw feed item. */
public class ItemInfo {
}
