/*
 * Acts as the callback for a vertical video feed page, reading and changing state kept on the
 * shared DrawFeedPage: its view pager, dialog, adapter, guide view and timing fields. autoAdvance
 * moves the pager one item forward when nothing blocks it. getVideoSource labels where an item's
 * video came from, and reportDrawFirst reuses that label in a first-play event it sends at most
 * once per page. showDrawGuide and showDialog put views on screen with listeners that hold this
 * object, and replaceItem puts updated item data into the matching adapter entry by key.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.common.util.log.JsonUtils;
import app.core.widget.feed.impl.event.AdEventBuilder;
import app.core.widget.feed.impl.model.AdInfo;
import app.core.widget.feed.impl.model.ItemInfo;
import app.core.widget.feed.impl.prefs.DrawGuideConfig;
import app.core.widget.feed.impl.settings.AdConfig;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.core.view.DPDrawGuideView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.view.c_2;
import com.bytedance.sdk.dp.proguard.ar.a_2;

import java.util.Map;

public class PageListener implements DrawAdCallback.DrawAdCallbackListener {
    public final DrawFeedPage page;

    public PageListener(DrawFeedPage page) {
        this.page = page;
    }

    @Override
    public void autoAdvance(boolean force) {
        // Any of these conditions cancels the advance: a pending ad, an activity with the
        // foreground flag set, a dialog on screen, or a paused page.
        if (page.pendingAd != null) return;
        if (page.activity != null && page.foreground) return;
        if (page.dialog != null && page.dialog.isShowing()) return;
        if (page.paused) return;
        // A forced call always scrolls; otherwise only autoScrollMode 1 in the settings enables
        // it.
        boolean autoScroll = force || AdConfig.getInstance().settings.autoScrollMode == 1;
        if (!autoScroll) return;
        VerticalViewPager vpDraw = page.viewPager;
        if (vpDraw != null && vpDraw.getAdapter() != null) {
            int count = vpDraw.getAdapter().getCount();
            int item = vpDraw.getCurrentItem();
            int nextItem = item + 1;
            // Stops at the last page: with count 5 and current item 4, nextItem 5 is not below 5,
            // so nothing moves.
            if (nextItem < count) {
                vpDraw.oO0000oO(nextItem, true);
            }
        }
    }

    @Override
    public Context getContext() {
        // Prefers the hosting activity and falls back to the application context when getActivity
        // returns null.
        return page.getActivity() == null ? page.getAppContext() : page.getActivity();
    }

    @Override
    public String getVideoSource(AdInfo adInfo) {
        // The checks run in order, so the first match wins: an ad flagged outside is labelled
        // "outside_video" even if it is also cached, and an invalid ad stays "other".
        String videoPlayType = "other";
        if (adInfo.isValid()) {
            if (adInfo.outside) {
                videoPlayType = "outside_video";
            } else if (page.cachedVideos.contains(adInfo)) {
                videoPlayType = "cache_video";
            } else if (page.preloadVideo == adInfo) {
                videoPlayType = "preload_video";
            } else if (page.outsideVideos != null && page.outsideVideos.contains(adInfo)) {
                videoPlayType = "outside_video";
            } else {
                videoPlayType = "online_video";
            }
        }
        return videoPlayType;
    }

    @Override
    public void showDrawGuide() {
        // The flag is set before any check, so it records the request even when no guide is shown.
        page.guideRequested = true;
        if (page.viewPager != null && page.viewPager.getCurrentItem() == 0
                && page.canShowGuide()) {
            // Double-checked locking: instance is read again inside the lock so two threads cannot
            // both construct the config.
            if (DrawGuideConfig.instance == null) {
                synchronized (DrawGuideConfig.class) {
                    if (DrawGuideConfig.instance == null) {
                        DrawGuideConfig.instance = new DrawGuideConfig();
                    }
                }
            }
            DrawGuideConfig guideConfig = DrawGuideConfig.instance;
            boolean hasDrawVideo = guideConfig.hasDrawVideo;
            if (!hasDrawVideo) {
                // The guide is only offered once; remember that a draw video has been seen
                guideConfig.hasDrawVideo = true;
                guideConfig.preferences.sharedPreferences.edit().putBoolean("has_draw_video", true).apply();
                // The seen flag is already saved at this point, so when the draw params turn the
                // guide off it still counts as shown and is not offered again.
                if (page.drawParams != null && !page.drawParams.mIsShowGuide) return;
                try {
                    // The guide view is built at most once per page, and any failure while
                    // creating or attaching it is swallowed so the feed keeps running.
                    if (page.drawGuideView == null) {
                        page.drawGuideView = new DPDrawGuideView(page.getAppContext());
                        page.drawGuideView.setListener(new GuideListener(this));
                        page.drawGuideView.oOO0o00O(true, (ViewGroup) page.pageContainer);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public void showDialog(View viewPause, final AdInfo adInfo) {
        // Returns early while a dialog is showing, so repeated taps do not stack dialogs.
        if (page.dialog != null && page.dialog.isShowing()) return;
        Activity act = page.getActivity();
        // A new dialog is built on each call and stored on the page, where autoAdvance checks it
        // before scrolling.
        page.dialog = new a_2(act);
        a_2 dialog = page.dialog;
        dialog.ooO000OO = new DialogListener(this);
        dialog.oOoOOooo(page.feedType != 2);
        page.dialog.oOO0o00O(adInfo != null);
        page.dialog.show();
    }

    @Override
    public void replaceItem(ItemInfo itemInfo) {
        try {
            c_2 adapter = page.adapter;
            if (adapter != null) {
                int count = adapter.getCount();
                Object item;
                // Linear scan that updates only the first AdInfo whose itemInfo key equals the
                // incoming key; an empty incoming key matches nothing, and any exception,
                // including one from a null argument, is swallowed.
                for (int i = 0; i < count; i++) {
                    item = adapter.oOoOoO0o(i);
                    if (item instanceof AdInfo) {
                        AdInfo ad = (AdInfo) item;
                        if (ad.itemInfo != null && !TextUtils.isEmpty(itemInfo.key) && itemInfo.key.equals(ad.itemInfo.key)) {
                            ad.itemInfo = itemInfo;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable ignored) {}
    }

    @Override
    public void reportDrawFirst(Object item) {
        // Runs at most once per page: the fields reset at the end mark the event as done whether
        // or not it was sent.
        if (page.drawFirstReported) return;
        // Reports only when the first pager item is current and a start time was recorded; the -1
        // set below, or 0, blocks it.
        if (page.viewPager.getCurrentItem() == 0 && page.drawStartTime > 0) {
            // Example: with a start time of 1000 and a current time of 1450, the duration is 450
            // ms.
            long duration = System.currentTimeMillis() - page.drawStartTime;
            String sourceString = "other";
            if (item instanceof AdInfo) {
                sourceString = getVideoSource((AdInfo) item);
            }
            // The cache reason is sent only for cached videos; every other source sends the
            // literal string "null".
            String cachePlayReason = "null";
            if ("cache_video".equals(sourceString)) {
                cachePlayReason = page.cachePlayReason;
            }
            String tag = page.eventTag;
            String label = page.eventLabel;
            int feedType = page.feedType;
            int channelId = page.channelId;
            Map extraMap = page.reportParams == null ? null : page.reportParams.params;
            String feedTypeStr = null;
            // A null item skips the event but still marks it as reported.
            if (item != null) {
                AdInfo adInfo = item instanceof AdInfo ? (AdInfo) item : null;
                String categoryName = JsonUtils.getCategoryName(feedType, channelId);
                String enterFrom = JsonUtils.getEnterFrom(adInfo, feedType, channelId);
                String entrance = JsonUtils.getListEntrance(feedType, channelId);
                if (item instanceof AdInfo) {
                    AdInfo videoInfo = (AdInfo) item;
                    if (videoInfo.isLive()) {
                        feedTypeStr = "live";
                    } else if (!videoInfo.isAd()) {
                        feedTypeStr = "video";
                    } else {
                        feedTypeStr = "ads";
                    }
                } else {
                    // Items that are not AdInfo are labelled "ads", and their group id, item id
                    // and group_source fall back to 0.
                    feedTypeStr = "ads";
                }
                long groupId = item instanceof AdInfo ? ((AdInfo) item).groupId : 0;
                long itemId = item instanceof AdInfo ? ((AdInfo) item).itemId : 0;
                AdEventBuilder b = new AdEventBuilder(tag, "video_play_draw_first", label, extraMap);
                b.putLong("group_id", groupId);
                b.putLong("item_id", itemId);
                b.putString("feed_type", feedTypeStr);
                b.putInt("group_source", item instanceof AdInfo ? ((AdInfo) item).groupSource : 0);
                b.putString("category_name", categoryName);
                b.putString("enter_from", enterFrom);
                b.putString("position", "detail");
                b.putLong("duration", duration);
                b.putString("list_entrance", entrance);
                b.putString("video_play_type", sourceString);
                b.putString("cache_play_reason", cachePlayReason);
                b.putString("scene_type", JsonUtils.getSceneType(feedType));
                b.putString("component_type", JsonUtils.getComponentType(feedType));
                if (item instanceof AdInfo) {
                    b.putString("category_server", ((AdInfo) item).categoryServer);
                }
                b.send();
            }
        }
        // Reset after every path, so later calls return at the first check.
        page.drawStartTime = -1;
        page.drawFirstReported = true;
    }
}
