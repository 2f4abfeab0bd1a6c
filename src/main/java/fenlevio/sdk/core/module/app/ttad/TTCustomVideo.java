package fenlevio.sdk.core.module.app.ttad;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/** An ad's video that the feed plays with its own player, and the ad network's report of that play. */
public class TTCustomVideo {
    public final TTFeedAd.CustomizeVideo customizeVideo;

    public TTCustomVideo(TTFeedAd.CustomizeVideo customizeVideo) {
        this.customizeVideo = customizeVideo;
    }

    public String getVideoUrl() {
        return customizeVideo == null ? null : customizeVideo.getVideoUrl();
    }

    public void reportVideoPause(long position) {
        if (customizeVideo != null) {
            customizeVideo.reportVideoPause(position);
        }
    }
}
