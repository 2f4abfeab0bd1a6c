/*
 * Receives playback events for one draw-feed video ad and passes each one to up to three
 * consumers: the ad event reporter, the host IDPAdListener found in App's listener map under the
 * ad's listenerKey, and the layout's optional video listener. Start, resume and complete report
 * only when the layout's currentIndex equals adIndex, so events from an off-screen holder stay
 * quiet, while pause reports without that check. A non-null holder.callback is always cast to
 * DrawLayoutUtils.FeedAdCallback, so it must be that type. onAdPlayStart sets
 * holder.isPlayStarted, and onAdResume needs that flag before it notifies the host listener.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import dp.sdk.core.internal.module.ad.AdEventDispatcher;
import dp.sdk.core.internal.module.ad.AdEventReporter;
import dp.sdk.core.internal.module.ad.App;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdPlayCallback implements AdEventDispatcher.PlayListener{

    /**
     * Shared view holder; every event reads its adInfo and callback, and play start writes its
     * isPlayStarted flag.
     */
    public final FeedHolder holder;
    /**
     * Feed position of this ad, compared with the layout's currentIndex to decide whether this ad
     * is the one on screen.
     */
    public final int adIndex;
    public final AdEventDispatcher adItem;
    /**
     * Optional entries merged into each host-listener payload after ad_id and request_id, so an
     * "ad_id" or "request_id" key in extras replaces those values.
     */
    public final Map extras;

    public AdPlayCallback(FeedHolder holder, int adIndex, AdEventDispatcher adItem, Map extras) {
        this.holder = holder;
        this.adIndex = adIndex;
        this.adItem = adItem;
        this.extras = extras;
    }

    @Override
    public void onVideoLoad() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onPlayTimeUpdate(long currPlayTime, long totalPlayTime) {

    }

    /**
     * Only forwards a progress tick; percentage and videoDuration are not passed on.
     */
    @Override
    public void onProgress(int percentage, int videoDuration) {
        if (holder.callback != null) {
            if (((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener != null) {
                ((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener.onVideoProgress();
            }
        }
    }

    /**
     * Steps run in this order: mark as started, report the first play, report draw-first, notify
     * the host, then the video listener; the play-start report and host callback need the current
     * index, but reportDrawFirst runs for any index.
     */
    @Override
    public void onAdPlayStart() {
        holder.isPlayStarted = true;
        if (holder.callback != null) {
            if (((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.currentIndex == adIndex) {
                // 广告第一打点
                AdEventReporter.getInstance().reportPlayStart(holder.adInfo);
            }
        }
        if (holder.callback != null) {
            ((DrawLayoutUtils.FeedAdCallback) holder.callback).reportDrawFirst(holder.placeholder);
        }
        // The payload is built only when both the listener map and adInfo exist; a listenerKey
        // with no entry gives a null listener, and then no callback is made.
        if (App.getInstance().adListeners != null && holder.adInfo != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adInfo.adId);
            map.put("request_id", adItem.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            IDPAdListener listener = App.getInstance().adListeners.get(holder.adInfo.listenerKey);
            if (listener != null && holder.callback != null && ((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.currentIndex == adIndex) {
                listener.onDPAdPlayStart(map);
            }
        }
        if (holder.callback != null) {
            if (((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener != null) {
                // 播放开始回调
                ((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener.onVideoStart();
            }
        }
    }

    /**
     * Unlike start, resume and complete, pause reports and notifies the host listener without
     * comparing adIndex to currentIndex.
     */
    @Override
    public void onAdPause() {
        AdEventReporter.getInstance().reportPlayPause(holder.adInfo);
        if (App.getInstance().adListeners != null && holder.adInfo != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adInfo.adId);
            map.put("request_id", adItem.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            IDPAdListener listener = App.getInstance().adListeners.get(holder.adInfo.listenerKey);
            if (listener != null) {
                listener.onDPAdPlayPause(map);
            }
        }
        if (holder.callback != null) {
            if (((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener != null) {
                // 暂停播放
                ((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener.onVideoPause();
            }
        }
    }

    @Override
    public void onAdResume() {
        if (holder.callback != null) {
            if (((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.currentIndex == adIndex) {
                AdEventReporter.getInstance().reportPlayContinue(holder.adInfo);
            }
        }
        // The host continue callback needs isPlayStarted, so a resume that arrives before any
        // start never reaches the IDPAdListener, though the reporter and video listener may still
        // run.
        if (App.getInstance().adListeners != null && holder.isPlayStarted && holder.adInfo != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adInfo.adId);
            map.put("request_id", adItem.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            IDPAdListener listener = App.getInstance().adListeners.get(holder.adInfo.listenerKey);
            if (listener != null && holder.callback != null && ((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.currentIndex == adIndex) {
                listener.onDPAdPlayContinue(map);
            }
        }
        if (holder.callback != null) {
            if (((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener != null) {
                // 继续播放
                ((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener.onVideoContinue();
            }
        }
    }

    /**
     * Uses the same checks as start: the reporter and host listener run only for the current
     * index, the video listener regardless of index.
     */
    @Override
    public void onAdComplete() {
        if (holder.callback != null) {
            if (((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.currentIndex == adIndex) {
                AdEventReporter.getInstance().reportPlayComplete(holder.adInfo);
            }
        }

        if (App.getInstance().adListeners != null && holder.adInfo != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adInfo.adId);
            map.put("request_id", adItem.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            IDPAdListener listener = App.getInstance().adListeners.get(holder.adInfo.listenerKey);
            if (listener != null && holder.callback != null && ((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.currentIndex == adIndex) {
                listener.onDPAdPlayComplete(map);
            }
        }

        if (holder.callback != null) {
            if (((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener != null) {
                ((DrawLayoutUtils.FeedAdCallback) holder.callback).layoutUtils.videoListener.onVideoComplete();
            }
        }
    }
}
