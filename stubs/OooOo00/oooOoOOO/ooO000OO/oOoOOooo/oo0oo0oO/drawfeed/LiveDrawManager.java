// Stand-in for the DP content SDK's live room manager (its live plugin): no live plugin, so no live view is ever made.
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.content.Context;
import android.view.View;

public class LiveDrawManager {
    public Context context;
    public Object feedItem;
    public boolean isStarted;
    public LiveController liveController = new LiveController();

    public LiveDrawManager(Context context, Object feedItem) {
        this.context = context;
        this.feedItem = feedItem;
    }

    /** The live room's view for the entrance; the stand-in has no live plugin and makes none. */
    public View createLiveView(String trigger, String type) {
        return null;
    }

    public void start() {
        isStarted = true;
    }

    public void stop() {
        isStarted = false;
    }

    public static class LiveController {
        public void show() {
        }
    }
}
