package media.sdk.core.internal.module.ad;

import android.app.Activity;
import android.view.View;

/** A draw (short-video) ad of the feed and the listeners its page sets on it. */
public class AdEventDispatcher {
    public ExpressListener expressListener;
    public DrawAdDataListener drawAdDataListener;
    public Activity activity;

    /** Events of an ad the SDK draws itself. */
    public interface ExpressListener {
        void onExpressShow(AdEventDispatcher ad);

        void onExpressClick(View view, AdEventDispatcher ad);

        void onExpressClose();

        void onOpenUrl(AdEventDispatcher ad, String url, int viewType);

        void onExpressCreativeClick(View view, AdEventDispatcher ad);

        void onRenderSuccess(AdEventDispatcher ad, float width, float height);
    }

    /** The play of the ad's own video. */
    public interface DrawAdDataListener {
        void onStart();

        void onError(int errorCode, String errorMsg);

        void onFinish();
    }

    /** The ad's video as a page plays it. */
    public interface VideoListener {
        void onVideoPause(AdEventDispatcher ad);

        void onVideoContinue(AdEventDispatcher ad);

        void onVideoPlay(AdEventDispatcher ad);

        void onVideoLoad(AdEventDispatcher ad);

        void onProgressUpdate(long current, long total);

        void onVideoComplete(AdEventDispatcher ad);

        void onVideoError(int code, int sub);
    }

    /** The ad shown and clicked. */
    public interface InteractionListener {
        void onAdShow(AdEventDispatcher ad);

        void onAdCreativeClick(View view, AdEventDispatcher ad);

        void onAdClicked(View view, AdEventDispatcher ad);
    }

    /** The ad's video asked to play again. */
    public interface ReplayListener {
        void onReplay();

        void onReplayCancel();
    }

    public void setExpressListener(ExpressListener listener) {
        expressListener = listener;
    }

    public void setDrawAdDataListener(Activity activity, DrawAdDataListener listener) {
        this.activity = activity;
        drawAdDataListener = listener;
    }
}
