package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import java.util.ArrayList;
import java.util.List;

/** Holds the draw feed's list: each loaded list is added (a refreshed one replaces it). */
public class DrawFeedPresenter {
    public final List<Object> items = new ArrayList<>();

    public void onFeedLoaded(boolean refresh, List list) {
        if (refresh) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
    }

    /** A load of the feed's list, answering to its presenter. */
    public static class FeedLoadCallback {
        public final DrawFeedPresenter owner;

        public FeedLoadCallback(DrawFeedPresenter owner) {
            this.owner = owner;
        }
    }
}
