package app.core.widget.feed.impl.model;

/** An item of the draw feed's list as the page sees it (a video, a live room or an ad). */
public class AdInfo {
}
