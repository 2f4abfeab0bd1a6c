package app.sdk.content.impl.core.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The host app's ad listeners, by the key their ads carry. */
public class AdManager {
    public static final AdManager instance = new AdManager();
    public final Map<String, IDPAdListener> adListeners = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        return instance;
    }
}
