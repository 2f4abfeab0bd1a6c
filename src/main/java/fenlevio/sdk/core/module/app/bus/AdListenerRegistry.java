/*
 * Keeps one shared list of the draw feed's event listeners.
 */
package fenlevio.sdk.core.module.app.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The draw feed's event listeners. */
public class AdListenerRegistry {
    public static final AdListenerRegistry instance = new AdListenerRegistry();
    public final List<AdEventListener> listeners = new CopyOnWriteArrayList<>();

    public static AdListenerRegistry getInstance() {
        return instance;
    }

    public void register(AdEventListener listener) {
        // Skips null and any listener already held (by equals). The copy-on-write list can be
        // iterated while one is added.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
