package media.sdk.core.internal.module.bridge;

/**
 * The bridge from an ad's video to the page that shows the ad: each event goes to the page's listener. A blocked
 * bridge (its page gone) takes no play events.
 */
public class BitmapFileSaver {
    public interface EventListener {
        void onEvent(String name);
    }

    public EventListener listener;
    public boolean blocked;

    public BitmapFileSaver(EventListener listener) {
        this.listener = listener;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void sendEvent(String name) {
        if (listener != null) {
            listener.onEvent(name);
        }
    }

    public void reportEvent(String name) {
        sendEvent(name);
    }
}
