package fenlevio.sdk.core.module.app.settings;

/**
 * The draw feed's settings for its ad pages. They come from the content server, whose answer the app does not
 * have, so they stay unset: no clickable avatar, the ad network's own player, no end card.
 */
public class App {
    public static final App instance = new App();
    public final Config config = new Config();
    public boolean avatarClickable;
    public boolean ttSdkPlayer;
    public boolean endcardEnabled;

    public static App getInstance() {
        return instance;
    }

    public boolean isAvatarClickable() {
        return avatarClickable;
    }

    public boolean useTtSdkPlayer() {
        return ttSdkPlayer;
    }

    public boolean isEndcardEnabled() {
        return endcardEnabled;
    }

    public static class Config {
        /** 0: the end card stays; 1: the feed moves on after endcardDuration; 2: the end card replays after it. */
        public int endcardMode;
        /** Seconds. */
        public int endcardDuration;
    }
}
