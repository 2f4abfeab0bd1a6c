/*
 * Forwards ad video events by name to a BitmapFileSaver bridge and does nothing when the bridge is
 * null. Play and continue go through reportEvent and are skipped while the bridge is blocked or
 * after completion.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import media.sdk.core.internal.module.bridge.BitmapFileSaver;

public class VideoEventReporter {
    public BitmapFileSaver bridge;
    /**
     * Set only by onVideoComplete and never cleared here, so later play or continue events on this
     * instance, such as after a replay, are dropped.
     */
    public boolean completed = false;

    public VideoEventReporter(BitmapFileSaver bridge) {
        this.bridge = bridge;
    }

    public void onVideoComplete() {
        completed = true;
        if (bridge != null) {
            bridge.sendEvent("onADVideoComplete");
        }
    }

    public void onVideoPlay() {
        if (bridge != null && !bridge.isBlocked() && !completed) {
            bridge.reportEvent("onADVideoPlay");
        }
    }

    public void onVideoError() {
        if (bridge != null) {
            bridge.sendEvent("onADVideoError");
        }
    }

    public void onVideoPause() {
        if (bridge != null) {
            bridge.sendEvent("onADVideoPause");
        }
    }

    public void onVideoContinue() {
        if (bridge != null && !bridge.isBlocked() && !completed) {
            bridge.reportEvent("onADVideoContinue");
        }
    }
}
