package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.core.widget.feed.impl.model.AdInfo;
import app.core.widget.feed.impl.model.ItemInfo;

import android.content.Context;
import android.view.View;

/** The draw feed page's side of its holders. */
public class DrawAdCallback {
    /** What a holder asks of the page it is on. */
    public interface DrawAdCallbackListener {
        /** Moves to the next page when the feed scrolls on its own (or when forced). */
        void autoAdvance(boolean force);

        Context getContext();

        /** Where the item's video comes from (cache, preload, outside, online). */
        String getVideoSource(AdInfo adInfo);

        void showDrawGuide();

        void showDialog(View viewPause, AdInfo adInfo);

        /** Puts a fresher copy of an item in the page's list. */
        void replaceItem(ItemInfo itemInfo);

        /** Reports the first drawn page once. */
        void reportDrawFirst(Object item);
    }
}
