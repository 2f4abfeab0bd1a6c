package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Holds the draw feed's list: each loaded list is added on the main thread (a refreshed one replaces it). */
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

    /** Takes a loaded list to its presenter on the main thread. */
    public static class FeedLoadCallback {
        public final DrawFeedPresenter owner;

        public FeedLoadCallback(DrawFeedPresenter owner) {
            this.owner = owner;
        }

        public void onLoaded(List list) {
            new Handler(Looper.getMainLooper()).post(new AdLoadTask(this, list));
        }
    }
}
