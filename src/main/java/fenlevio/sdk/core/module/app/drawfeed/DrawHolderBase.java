package fenlevio.sdk.core.module.app.drawfeed;

import fenlevio.sdk.core.module.app.adsdk.AdEventDispatcher;

import android.app.Activity;

/** An ad page of the draw feed: a feed page that also opens its ad's action page and reports its end card. */
public abstract class DrawHolderBase extends OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.DrawHolderBase {
    public void loadAd(Activity activity, AdEventDispatcher.ActionCallback callback) {
    }

    /** Reports how the end card was left (refreshed, or slid down). */
    public void reportEndCardEvent(boolean refreshed) {
    }
}
