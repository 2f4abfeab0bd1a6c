package fenlevio.sdk.core.module.app.drawfeed;

import media.sdk.core.internal.module.bridge.BitmapFileSaver;

/** The ad video's event reporter, under the play names the ad pages call. */
public class VideoEventReporter extends OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.VideoEventReporter {
    public VideoEventReporter(BitmapFileSaver bridge) {
        super(bridge);
    }

    public void onPlayStart() {
        onVideoPlay();
    }

    public void onPlayPause() {
        onVideoPause();
    }

    public void onPlayContinue() {
        onVideoContinue();
    }

    public void onPlayComplete() {
        onVideoComplete();
    }

    public void onPlayError() {
        onVideoError();
    }
}
