package fenlevio.sdk.core.module.app.adsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The draw feed's ad requests and the host's ad listeners. No ad network answers in the app (the ad SDK is a
 * stand-in and no video is ever filled), so a request ends with the no-fill error.
 */
public class AdManager extends app.sdk.content.impl.core.ad.AdManager {
    public static final AdManager instance = new AdManager();

    public interface LoadCallback {
        void onAdLoaded(AdEventDispatcher ad);

        void onLoadError(int code, String message);
    }

    public static AdManager getInstance() {
        return instance;
    }

    public void requestAd(AdClickInfo slot, AdRequestConfig config, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadError(20001, "no fill");
            }
        });
    }
}
