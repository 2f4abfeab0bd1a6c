package app.sdk.dp.core.impl.ad;

/** A draw feed ad: its request id, and the events of its video. */
public class AdEventDispatcher {
    public String requestId;

    public interface AdPlayCallback {
        void onStart();

        void onPause();

        void onResume();

        void onComplete();

        void onProgress(int current, int duration);

        void onPrepared();

        void onBufferProgress(long currentBufferPosition, long currentPlayPosition);

        void onRelease();
    }

    public String getRequestId() {
        return requestId;
    }
}
