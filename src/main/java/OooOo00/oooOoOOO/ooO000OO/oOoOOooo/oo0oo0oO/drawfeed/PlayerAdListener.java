/*
 * Passes the video playback callbacks of one ad holder to two places: the internal event reporter,
 * and any IDPAdListener that AdManager has registered under the ad's key. Start, continue and
 * complete reach either place only when the holder's binding reports it as the currently shown
 * holder. Pause goes to both without that check. Each listener call gets a new map with the ad id,
 * the request id and any extras. The played flag links start and continue.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.content.impl.core.ad.AdEventDispatcher;
import app.sdk.content.impl.core.ad.AdEventReporter;
import app.sdk.content.impl.core.ad.AdManager;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdListener implements AdEventDispatcher.AdPlayCallback {

    public final AdDetailHost owner;
    /**
     * Optional entries merged into every listener parameter map; null adds nothing. They are added
     * last, so on a key clash they overwrite the ad id or the request id.
     */
    public final Map extras;
    /**
     * Set on the first start and never reset here; it gates the external continue callback.
     */
    public boolean played;

    public PlayerAdListener(AdDetailHost holder, Map map) {
        owner = holder;
        extras = map;
        played = false;
    }

    @Override
    public void onStart() {
        // Set before the shown-holder check, so a start on a holder that is not current still
        // enables later continue callbacks.
        played = true;
        // Only report for the holder that is currently shown.
        if (owner.binding != null
                && ((DrawFeedController.HolderListener) owner.binding).outer.currentHolderId == owner.holderId) {
            AdEventReporter.getInstance().reportPlayStart(owner.adInfo);
        }
        if (AdManager.getInstance().adListeners != null && owner.adInfo != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("", owner.adInfo.adId);
            params.put("request_id", owner.request.getRequestId());
            if (extras != null) {
                params.putAll(extras);
            }
            IDPAdListener l = AdManager.getInstance().adListeners.get(owner.adInfo.adKey);
            // The shown-holder check is repeated here, so the listener only hears of starts on the
            // current holder, even though the map is always built.
            if (l != null && owner.binding != null
                    && ((DrawFeedController.HolderListener) owner.binding).outer.currentHolderId == owner.holderId) {
                l.onDPAdPlayStart(params);
            }
        }
    }

    @Override
    public void onPause() {
        // Unlike the other callbacks, pause is reported and forwarded without checking that this
        // holder is the current one.
        AdEventReporter.getInstance().reportPlayPause(owner.adInfo);
        if (AdManager.getInstance().adListeners != null && owner.adInfo != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("", owner.adInfo.adId);
            params.put("request_id", owner.request.getRequestId());
            if (extras != null) {
                params.putAll(extras);
            }
            IDPAdListener l = AdManager.getInstance().adListeners.get(owner.adInfo.adKey);
            if (l != null) {
                l.onDPAdPlayPause(params);
            }
        }
    }

    @Override
    public void onContinue() {
        if (owner.binding != null
                && ((DrawFeedController.HolderListener) owner.binding).outer.currentHolderId == owner.holderId) {
            AdEventReporter.getInstance().reportPlayContinue(owner.adInfo);
        }
        // Requires played, so a continue that arrives before any onStart reaches the reporter but
        // not the external listener.
        if (AdManager.getInstance().adListeners != null && played && owner.adInfo != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("", owner.adInfo.adId);
            params.put("request_id", owner.request.getRequestId());
            if (extras != null) {
                params.putAll(extras);
            }
            IDPAdListener l = AdManager.getInstance().adListeners.get(owner.adInfo.adKey);
            if (l != null && owner.binding != null
                    && ((DrawFeedController.HolderListener) owner.binding).outer.currentHolderId == owner.holderId) {
                l.onDPAdPlayContinue(params);
            }
        }
    }

    @Override
    public void onComplete() {
        if (owner.binding != null
                && ((DrawFeedController.HolderListener) owner.binding).outer.currentHolderId == owner.holderId) {
            AdEventReporter.getInstance().reportPlayComplete(owner.adInfo);
        }
        if (AdManager.getInstance().adListeners != null && owner.adInfo != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("", owner.adInfo.adId);
            params.put("request_id", owner.request.getRequestId());
            if (extras != null) {
                params.putAll(extras);
            }
            IDPAdListener l = AdManager.getInstance().adListeners.get(owner.adInfo.adKey);
            if (l != null && owner.binding != null
                    && ((DrawFeedController.HolderListener) owner.binding).outer.currentHolderId == owner.holderId) {
                l.onDPAdPlayComplete(params);
            }
        }
    }

    /**
     * Prepared, stop, buffer and progress events are ignored.
     */
    @Override
    public void onPrepared() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onBufferUpdate(int percent, int bufferedMillis) {
    }

    @Override
    public void onProgress(long currentMs, long totalMs) {
    }
}
