package app.sdk.content.impl.core.parser;

import app.sdk.content.impl.core.model.AdInfo;

import org.json.JSONObject;

/** Reads a draw feed video item from its JSON. */
public class VideoInfoParser {
    public static AdInfo parse(JSONObject json) {
        AdInfo info = new AdInfo();
        info.groupId = json.optLong("group_id");
        info.videoUrl = json.optString("video_url");
        return info;
    }
}
