package app.sdk.dp.core.impl.ad;

import java.util.Map;

/** An ad slot of the draw feed: its ad id, the key of its host listener and the page's extra values. */
public class AdClickInfo {
    public String adId;
    public String listenerKey;
    public String category;
    public String scene;
    public Map<String, Object> extras;
}
