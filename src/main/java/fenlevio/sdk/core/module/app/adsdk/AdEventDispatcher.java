package fenlevio.sdk.core.module.app.adsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import media.sdk.core.internal.module.ad.AdEventDispatcher.InteractionListener;
import media.sdk.core.internal.module.ad.AdEventDispatcher.ReplayListener;
import media.sdk.core.internal.module.ad.AdEventDispatcher.VideoListener;

/**
 * A draw feed ad as its ad page shows it: its texts, icon, cover and video, its own view (when the ad network
 * draws it), and the listeners the page sets on it.
 */
public class AdEventDispatcher {
    public String requestId;
    public String iconUrl;
    public String coverUrl;
    public String buttonText;
    public String source;
    public String description;
    public Bitmap logo;
    public long videoDuration;
    public Object customVideo;
    public View adView;
    public Map<String, Object> mediaExtra;
    public VideoListener feedListener;
    public ReplayListener retryListener;
    public InteractionListener interactionListener;
    public List<View> cardViews;
    public List<View> clickableViews;
    public boolean destroyed;

    /** The answer of an ad's action page. */
    public interface ActionCallback {
        void onResult(boolean success);
    }

    public String getRequestId() {
        return requestId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public Object getCustomVideo() {
        return customVideo;
    }

    public View getAdView() {
        return adView;
    }

    public Map<String, Object> getMediaExtra() {
        return mediaExtra;
    }

    public void setFeedListener(VideoListener listener) {
        feedListener = listener;
    }

    public void setRetryListener(ReplayListener listener) {
        retryListener = listener;
    }

    /** Takes the views whose clicks count for the ad, and the listener of its show and clicks. */
    public void registerViewForInteraction(ViewGroup container, List<View> cardViews, List<View> clickableViews,
                                           InteractionListener listener) {
        this.cardViews = cardViews;
        this.clickableViews = clickableViews;
        interactionListener = listener;
    }

    /** Opens the ad's action page; without the ad network's page it answers that nothing opened. */
    public void loadAd(Activity activity, ActionCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    public void destroy() {
        destroyed = true;
        feedListener = null;
        retryListener = null;
        interactionListener = null;
    }
}
