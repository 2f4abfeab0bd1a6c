/*
 * Forwards player lifecycle events for one draw-feed ad to three consumers: the ad event reporter,
 * the IDPAdListener registered under the ad's slot key, and the host view's video listener. The
 * token captured at creation is compared with the host's currentToken, so callbacks left over from
 * an earlier binding don't report start, continue or complete events. Pause skips that check. The
 * hasStarted flag on the shared play state is set by onStart and read by onResume, so a continue
 * event reaches the listener only after a start. Each listener event gets a new map holding ad_id,
 * request_id and the extras.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.dp.core.impl.ad.AdEventDispatcher;
import app.sdk.dp.core.impl.ad.AdEventReporter;
import app.sdk.dp.core.impl.ad.AdManager;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdPlayCallbackImpl implements AdEventDispatcher.AdPlayCallback {

    /**
     * Shared play state for this ad; its callback is always cast to DrawFeedView.HolderCallback,
     * so it must be that type whenever it is non-null.
     */
    public final NetworkTestBinding playState;
    /**
     * Token of the binding that created this callback; events count as current only while it
     * equals the host's currentToken.
     */
    public final int playToken;
    public final AdEventDispatcher adItem;
    /**
     * Merged into each event map after ad_id and request_id, so a key with either name in it
     * replaces that value.
     */
    public final Map extras;

    public AdPlayCallbackImpl(NetworkTestBinding playState, int playToken, AdEventDispatcher adItem, Map extras) {
        this.playState = playState;
        this.playToken = playToken;
        this.adItem = adItem;
        this.extras = extras;
    }

    @Override
    public void onStart() {
        // Set before any token check, so even a stale binding marks the state as started for
        // onResume.
        playState.hasStarted = true;
        // The start report goes out only for the current binding: with token 3 captured and the
        // host's currentToken now 4, nothing is reported here.
        if(playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.currentToken == playToken){
            AdEventReporter.getInstance().reportPlayStart(playState.model);
        }

        // reportDrawFirst runs for any binding that has a callback, with no token check.
        if(playState.callback != null){
            ((DrawFeedView.HolderCallback) playState.callback).reportDrawFirst(playState.adInfo);
        }

        // A missing listener map or model skips only the listener event; the host video listener
        // below is still notified.
        if (AdManager.getInstance().listeners != null && playState.model != null) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("ad_id", playState.model.adId);
            eventMap.put("request_id", adItem.getRequestId());
            if (extras != null) {
                eventMap.putAll(extras);
            }
            // Looked up by the model's slot key; if no listener is registered for that slot, no
            // event is sent.
            IDPAdListener listener = AdManager.getInstance().listeners.get(playState.model.slotKey);
            if(listener != null && playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.currentToken == playToken){
                listener.onDPAdPlayStart(eventMap);
            }
        }

        // The host video listener receives every start, whatever the token.
        if(playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener != null){
            ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener.onStart();
        }
    }

    @Override
    public void onPause() {
        // Pause is reported with no token check and is passed the model even when it is null; the
        // listener below is not token-checked either.
        AdEventReporter.getInstance().reportPlayPause(playState.model);
        if (AdManager.getInstance().listeners != null && playState.model != null) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("ad_id", playState.model.adId);
            eventMap.put("request_id", adItem.getRequestId());
            if (extras != null) {
                eventMap.putAll(extras);
            }
            IDPAdListener listener = AdManager.getInstance().listeners.get(playState.model.slotKey);
            if(listener != null){
                listener.onDPAdPlayPause(eventMap);
            }
        }

        if(playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener != null){
            ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener.onPause();
        }
    }

    @Override
    public void onResume() {
        if(playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.currentToken == playToken){
            AdEventReporter.getInstance().reportPlayContinue(playState.model);
        }

        // A resume before any onStart sends no continue event to the listener, although the report
        // above may still run.
        if (AdManager.getInstance().listeners != null && playState.hasStarted && playState.model != null) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("ad_id", playState.model.adId);
            eventMap.put("request_id", adItem.getRequestId());
            if (extras != null) {
                eventMap.putAll(extras);
            }
            IDPAdListener listener = AdManager.getInstance().listeners.get(playState.model.slotKey);
            if(listener != null && playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.currentToken == playToken){
                listener.onDPAdPlayContinue(eventMap);
            }
        }

        if(playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener != null){
            ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener.onResume();
        }
    }

    @Override
    public void onComplete() {
        // Completion follows the same pattern as start: a token-checked report, a token-checked
        // listener event, then the host video listener.
        if(playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.currentToken == playToken){
            AdEventReporter.getInstance().reportPlayComplete(playState.model);
        }

        if (AdManager.getInstance().listeners != null && playState.model != null) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("ad_id", playState.model.adId);
            eventMap.put("request_id", adItem.getRequestId());
            if (extras != null) {
                eventMap.putAll(extras);
            }
            IDPAdListener listener = AdManager.getInstance().listeners.get(playState.model.slotKey);
            if(listener != null && playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.currentToken == playToken){
                listener.onDPAdPlayComplete(eventMap);
            }
        }

        if(playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener != null){
            ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener.onComplete();
        }
    }

    @Override
    public void onProgress(int current, int duration) {
        // The position and duration are not passed on; the host listener's onProgress takes no
        // arguments.
        if(playState.callback != null && ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener != null){
            ((DrawFeedView.HolderCallback) playState.callback).outer.videoListener.onProgress();
        }

    }

    /**
     * No action is taken for prepare, buffer progress or release events.
     */
    @Override
    public void onPrepared() {

    }

    @Override
    public void onBufferProgress(long currentBufferPosition, long currentPlayPosition) {

    }

    @Override
    public void onRelease() {

    }
}
