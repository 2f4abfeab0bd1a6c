package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.dp.core.impl.model.AdInfo;
import app.sdk.dp.core.impl.model.ItemInfo;
import app.sdk.dp.core.impl.stats.AdEventBuilder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The draw feed's view: its items, the current page's play token and the host's video listener. */
public class DrawFeedView {
    public final List<AdInfo> items = new ArrayList<>();
    public int currentToken;
    public VideoListener videoListener;
    public boolean drawFirstReported;

    /** The host's listener of the feed's videos. */
    public interface VideoListener {
        void onStart();

        void onPause();

        void onResume();

        void onComplete();

        void onProgress();
    }

    /** A holder's link to its feed view. */
    public static class HolderCallback {
        public final DrawFeedView outer;

        public HolderCallback(DrawFeedView outer) {
            this.outer = outer;
        }

        /** Puts a fresher copy of a video in the item that has its address. */
        public void replaceItem(ItemInfo itemInfo) {
            for (AdInfo item : outer.items) {
                if (item.itemInfo != null && !TextUtils.isEmpty(itemInfo.url) && itemInfo.url.equals(item.itemInfo.url)) {
                    item.itemInfo = itemInfo;
                    break;
                }
            }
        }

        /** Reports the feed's first drawn page, once. */
        public void reportDrawFirst(Object item) {
            if (outer.drawFirstReported) {
                return;
            }
            outer.drawFirstReported = true;
            AdEventBuilder builder = new AdEventBuilder("draw", "video_play_draw_first", "detail", null);
            if (item instanceof AdInfo) {
                builder.addLongParam("group_id", ((AdInfo) item).groupId);
            }
            builder.send();
        }
    }
}
