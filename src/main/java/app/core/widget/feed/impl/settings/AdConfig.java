package app.core.widget.feed.impl.settings;

/**
 * The draw feed's page settings. They come from the content server, whose answer the app does not have, so they
 * keep their defaults (no auto scroll: mode 0).
 */
public class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Settings settings = new Settings();

    public static AdConfig getInstance() {
        return instance;
    }

    public static class Settings {
        /** 1: the feed moves to the next video when one ends. */
        public int autoScrollMode;
    }
}
