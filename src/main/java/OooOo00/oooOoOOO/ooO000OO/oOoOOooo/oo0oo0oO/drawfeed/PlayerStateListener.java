/*
 * Tracks ad data loading on the owning DrawLayoutUtils: isLoading is true from load start until
 * success or error. An error also calls DrawLayoutUtils.reloadVideo for that owner; its code and
 * message are not used.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import dp.sdk.core.internal.module.ad.AdEventDispatcher;

public class PlayerStateListener implements AdEventDispatcher.DrawAdDataListener{

    public final DrawLayoutUtils owner;

    public PlayerStateListener(DrawLayoutUtils owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadStart() {
        owner.isLoading = true;
    }

    @Override
    public void onLoadSuccess() {
        owner.isLoading = false;
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg) {
        owner.isLoading = false;
        DrawLayoutUtils.reloadVideo(owner);
    }
}
