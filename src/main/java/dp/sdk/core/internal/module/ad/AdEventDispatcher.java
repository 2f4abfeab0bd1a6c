package dp.sdk.core.internal.module.ad;

/** A draw feed ad: its request id, and the events of its video, its end and its load. */
public class AdEventDispatcher {
    public String requestId;

    /** The play of the ad's video. */
    public interface PlayListener {
        void onVideoLoad();

        void onVideoError();

        void onPlayTimeUpdate(long currPlayTime, long totalPlayTime);

        void onProgress(int percentage, int videoDuration);

        void onAdPlayStart();

        void onAdPause();

        void onAdResume();

        void onAdComplete();
    }

    /** The end of the ad's page. */
    public interface AdFinishListener {
        void onAdFinish();

        void onAdCancel();
    }

    /** The load of the ad's data. */
    public interface DrawAdDataListener {
        void onLoadStart();

        void onLoadSuccess();

        void onLoadError(int errorCode, String errorMsg);
    }

    public String getRequestId() {
        return requestId;
    }
}
