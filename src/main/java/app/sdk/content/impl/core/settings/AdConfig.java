package app.sdk.content.impl.core.settings;

/**
 * The draw feed's settings: the video cache size (KB) for each network type; -1 keeps the default size. The
 * settings come from the content server, whose answer the app does not have, so all stay unset.
 */
public class AdConfig {
    public static volatile AdConfig instance;
    public final Settings settings = new Settings();

    public static AdConfig get() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig();
                }
            }
        }
        return instance;
    }

    public static class Settings {
        public int cacheSizeLow = -1;
        public int cacheSizeMid = -1;
        public int cacheSizeHigh = -1;
        public int cacheSizeHigher = -1;
        public int cacheSizeDefault = -1;
    }
}
