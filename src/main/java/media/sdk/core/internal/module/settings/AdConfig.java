package media.sdk.core.internal.module.settings;

/**
 * The draw feed's ad settings. They come from the content server, whose answer the app does not have, so they keep
 * their defaults (draw ad mode 0).
 */
public class AdConfig {
    public static volatile AdConfig instance;
    public final Config config = new Config();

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

    public static class Config {
        public int drawAdMode;
    }
}
