package app.sdk.content.impl.core.ad;

/** A draw feed ad request: its id, and the play events of its video. */
public class AdEventDispatcher {
    public String requestId;

    public interface AdPlayCallback {
        void onStart();

        void onPause();

        void onContinue();

        void onComplete();

        void onPrepared();

        void onStop();

        void onBufferUpdate(int percent, int bufferedMillis);

        void onProgress(long currentMs, long totalMs);
    }

    public String getRequestId() {
        return requestId;
    }
}
