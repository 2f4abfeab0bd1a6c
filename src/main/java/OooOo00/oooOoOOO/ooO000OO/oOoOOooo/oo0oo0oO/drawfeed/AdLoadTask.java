/*
 * Task whose run hands the stored list to the feed callback owner's onFeedLoaded, always passing
 * false as the first argument.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import media.sdk.core.internal.module.base.App;

import java.util.List;

public class AdLoadTask extends App {
    public final DrawFeedPresenter.FeedLoadCallback feedCallback;
    public final List adList;

    public AdLoadTask(DrawFeedPresenter.FeedLoadCallback callback, List list) {
        feedCallback = callback;
        adList = list;
    }

    @Override
    public void run() {
        feedCallback.owner.onFeedLoaded(false, adList);
    }
}
