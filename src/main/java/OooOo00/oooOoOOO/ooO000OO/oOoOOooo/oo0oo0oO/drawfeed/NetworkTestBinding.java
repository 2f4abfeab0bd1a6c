package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.dp.core.impl.model.AdInfo;

/** The play state of a draw feed ad page: its ad, its feed view's link, and whether its video has started. */
public class NetworkTestBinding {
    public AdInfo model;
    /** The item reported as the page's first drawn one. */
    public Object adInfo;
    /** The feed view's link (a DrawFeedView.HolderCallback). */
    public Object callback;
    public boolean hasStarted;
}
