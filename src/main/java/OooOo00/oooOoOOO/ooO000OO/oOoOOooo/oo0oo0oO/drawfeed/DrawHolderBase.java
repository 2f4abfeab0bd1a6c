package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.view.View;

/**
 * A page of the draw (short-video) feed: its layout, its binding to an item, and the page events the feed sends
 * as the page is shown, hidden, paused, resumed and recycled.
 */
public abstract class DrawHolderBase {
    public abstract Object getLayoutId();

    public abstract void bindData(Object item, int position, View view);

    public abstract void onBindViewHolder(boolean lastPage, Object item, int position, View view);

    public void onPageShown() {
    }

    public void onPageHidden() {
    }

    public void onPageResumed() {
    }

    public void onPagePaused() {
    }

    public void onRecycle() {
    }
}
