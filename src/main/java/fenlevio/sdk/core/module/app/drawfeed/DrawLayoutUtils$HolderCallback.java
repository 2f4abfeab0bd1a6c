package fenlevio.sdk.core.module.app.drawfeed;

import fenlevio.sdk.core.module.app.model.AdInfo;

import OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.DrawLayoutUtils.VideoListener;

/** An ad page's link to the draw feed's layout: moves the feed on and tells the host's listener. */
public class DrawLayoutUtils$HolderCallback implements ChannelInfo.PlayerBinding {
    public final DrawLayoutUtils this$0;
    public VideoListener videoListener;

    public DrawLayoutUtils$HolderCallback(DrawLayoutUtils layout) {
        this$0 = layout;
    }

    /** Moves the feed to the next page. */
    public void slideToNext(boolean auto) {
        this$0.currentPosition++;
    }

    public void onVideoPrepared() {
    }

    public void onAdPlayStart(AdInfo adInfo) {
        if (videoListener != null) {
            videoListener.onVideoStart();
        }
    }
}
