/*
 * Draw-feed page holder that hosts a live-stream preview for an AdInfo item. onBindViewHolder
 * creates a LiveDrawManager once per holder, asks it for a live view chosen by scene and entry
 * source, and adds that view to the frame found in bindData; onRecycle tears the manager down. The
 * shown and resumed callbacks start the manager and record a start time, while hidden and paused
 * stop it and report the time visible. bindData must run before onBindViewHolder, because
 * container is set only there.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.image.log.Logger;
import dp.sdk.core.internal.module.event.AdEventBuilder;
import dp.sdk.core.internal.module.model.AdInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import java.util.Map;

public class LiveDrawHolder extends DrawHolderBase {

    public FrameLayout container;
    public AdInfo adInfo;

    public String pageId;
    public String requestId;
    public Map<String, Object> extras;
    /**
     * Cast to DrawLayoutUtils.FeedAdCallback in onPageShown, so a non-null value must be that
     * type.
     */
    public DrawAdCallback.DrawAdCallbackListener callback;

    public LiveDrawManager manager;
    /**
     * 100 selects the LIVE_CHANNEL view and the "live_preview_feed" scene label; any other value
     * takes the default trigger path and "live_video_feed".
     */
    public int sceneType = 0;

    /**
     * Zero means no open visibility interval; the hide and pause handlers set these back to zero
     * after reporting.
     */
    public long showStartTime = 0;
    public long resumeStartTime = 0;

    public LiveDrawHolder(int sceneType, DrawAdCallback.DrawAdCallbackListener callback, DPWidgetDrawParams params,
                          int viewType, String pageId, String requestId, Map<String, Object> extras) {
        this.sceneType = sceneType;
        this.callback = callback;
        this.requestId = requestId;
        this.pageId = pageId;
        this.extras = extras;
    }


    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @Override
    public void bindData(Object item, int position, View view) {
        adInfo = (AdInfo) item;
        container = view.findViewById(R.id.ttdp_draw_item_live_frame);

    }

    @Override
    public void onPageShown() {
        // reportDrawFirst runs only when a manager exists, but the timer below starts either way.
        if (manager != null) {
            manager.start();
            manager.liveController.show();

            if (callback != null) {
                ((DrawLayoutUtils.FeedAdCallback) callback).reportDrawFirst(adInfo);
            }
        }
        showStartTime = System.currentTimeMillis();
        Logger.d("DrawHolderLive", "show", null);
    }

    @Override
    public void onPageHidden() {
        if (manager != null) {
            manager.stop();
        }
        // showStartTime takes priority: if both stamps are set, only the show interval is reported
        // and the resume stamp stays for the next hide or pause.
        if (showStartTime != 0) {
            reportPreviewDuration(System.currentTimeMillis() - showStartTime);
            showStartTime = 0;
        } else if (resumeStartTime != 0) {
            reportPreviewDuration(System.currentTimeMillis() - resumeStartTime);
            resumeStartTime = 0;
        }
        Logger.d("DrawHolderLive", "stop", null);
    }

    @Override
    public void onPageResumed() {
        if (manager != null) {
            manager.start();
            manager.liveController.show();
        }
        resumeStartTime = System.currentTimeMillis();
        Logger.d("DrawHolderLive", "resume", null);
    }

    @Override
    public void onPagePaused() {
        if (manager != null) {
            manager.stop();
        }
        if (showStartTime != 0) {
            reportPreviewDuration(System.currentTimeMillis() - showStartTime);
            showStartTime = 0;
        } else if (resumeStartTime != 0) {
            reportPreviewDuration(System.currentTimeMillis() - resumeStartTime);
            resumeStartTime = 0;
        }
        Logger.d("DrawHolderLive", "pause", null);
    }

    // Reports how long the live preview was visible; durations under 10 ms are ignored
    public final void reportPreviewDuration(long duration) {
        // Example: shown at 1000 ms and hidden at 1005 ms gives 5, which is dropped; hidden at
        // 4000 ms gives 3000, sent as "3000" in a live_preview_over event.
        if (duration < 10) {
            return;
        }
        AdEventBuilder builder = new AdEventBuilder(requestId, "live_preview_over", pageId, extras);
        builder.put("duration", String.valueOf(duration));
        builder.put("show_scene", sceneType == 100 ?
                "live_preview_feed" : "live_video_feed");
        // adInfo must already be set by bindData or onBindViewHolder, since categoryServer is read
        // from it here.
        builder.put("category_server", adInfo.categoryServer);
        builder.send();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(boolean lastPage, Object item, int position, View view) {
        adInfo = (AdInfo) item;
        Context context = view.getContext();

        AdInfo info = adInfo;
        // The manager is reused across rebinds until onRecycle clears it, so a rebind keeps the
        // manager built for the first AdInfo.
        if (manager == null) {
            manager = new LiveDrawManager(context, info);
        }
        if (manager != null) {
            View liveView;
            if (sceneType == 100) {
                Logger.d("DrawHolderLive", "from live entrance: LIVE_CHANNEL", null);
                liveView = manager.createLiveView("LIVE_CHANNEL", "LIVE_CELL");
            } else {
                // The trigger defaults to HOMEPAGE_HOT and becomes HOMEPAGE_HOT_TASK when
                // enterFrom is "homepage_hot_task"; the type passed is "LIVE_CELL" in both paths.
                String trigger = "HOMEPAGE_HOT";
                if ("homepage_hot_task".equals(adInfo.enterFrom)) {
                    trigger = "HOMEPAGE_HOT_TASK";
                }

                String type = "LIVE_CELL";
                "live_cell".equals(adInfo.cellType);

                Logger.d("DrawHolderLive", "from default: " + trigger + ", " + type, null);
                liveView = manager.createLiveView(trigger, type);
            }
            // A null live view leaves the container empty and the manager not started.
            if (liveView != null) {
                container.addView(liveView);
                manager.start();
            }
        }
    }


    @Override
    public void onRecycle() {
        // Stops the manager and clears its references before dropping it, then empties the
        // container so a reused holder starts without the old live view.
        if (manager != null) {
            manager.stop();
            manager.context = null;
            manager.feedItem = null;
            manager.isStarted = false;
            manager.liveController = null;
            manager = null;
        }

        if (container != null) {
            container.removeAllViews();
        }
    }
}
