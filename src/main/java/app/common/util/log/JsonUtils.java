package app.common.util.log;

import app.core.widget.feed.impl.model.AdInfo;

/**
 * The names the draw feed's events carry for its feed type (0 the draw feed, 1 a grid, 2 live) and channel (0 for
 * the main feed).
 */
public class JsonUtils {
    public static String getCategoryName(int feedType, int channelId) {
        String name = feedType == 2 ? "live" : "draw";
        return channelId > 0 ? name + "_" + channelId : name;
    }

    public static String getEnterFrom(AdInfo adInfo, int feedType, int channelId) {
        if (adInfo != null && adInfo.outside) {
            return "outside";
        }
        return "click_" + getCategoryName(feedType, channelId);
    }

    public static String getListEntrance(int feedType, int channelId) {
        return channelId > 0 ? "channel" : "main_tab";
    }

    public static String getSceneType(int feedType) {
        return feedType == 2 ? "live" : "draw";
    }

    public static String getComponentType(int feedType) {
        return feedType == 1 ? "grid" : "draw";
    }
}
