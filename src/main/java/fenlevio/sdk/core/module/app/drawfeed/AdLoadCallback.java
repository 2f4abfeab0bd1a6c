package fenlevio.sdk.core.module.app.drawfeed;

import fenlevio.sdk.core.module.app.adsdk.AdEventDispatcher;
import fenlevio.sdk.core.module.app.adsdk.AdManager;

/** The answer of an ad page's ad request: a loaded ad is bound to the page unless it was recycled meanwhile. */
public class AdLoadCallback implements AdManager.LoadCallback {
    public final EndcardHost host;
    public final int position;

    public AdLoadCallback(EndcardHost host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onAdLoaded(AdEventDispatcher ad) {
        if (host.isRecycled || ad == null) {
            return;
        }
        host.adData = ad;
        host.bindViews(position);
    }

    @Override
    public void onLoadError(int code, String message) {
    }
}
