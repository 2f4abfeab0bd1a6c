package app.core.widget.feed.impl.prefs;

import app.storage4.Preferences;

/** Whether the draw feed's swipe guide has been shown, kept across starts. */
public class DrawGuideConfig {
    public static volatile DrawGuideConfig instance;
    public final Store preferences = new Store();
    public boolean hasDrawVideo = preferences.sharedPreferences.getBoolean("has_draw_video", false);

    /** The guide's preference file. */
    public static class Store {
        public final android.content.SharedPreferences sharedPreferences = Preferences.open("ttdp_draw_guide", 0).prefs;
    }
}
