package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import dp.sdk.core.internal.module.model.AdInfo;

/** An ad page of the draw feed: its ad, its page's listener, and whether its video has started. */
public class FeedHolder {
    public AdInfo adInfo;
    /** The item reported as the page's first drawn one. */
    public Object placeholder;
    /** The page's listener (a DrawLayoutUtils.FeedAdCallback). */
    public Object callback;
    public boolean isPlayStarted;
}
