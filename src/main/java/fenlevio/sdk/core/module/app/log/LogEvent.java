package fenlevio.sdk.core.module.app.log;

import app.sdk.dp.core.impl.stats.AdEventBuilder;

import java.util.Map;

/** One end card event of the draw feed, written to the app's log when sent. */
public class LogEvent extends AdEventBuilder {
    public LogEvent(String category, String event, String scene, Map<String, Object> extras) {
        super(category, event, scene, extras);
    }

    public LogEvent putString(String key, String value) {
        addParam(key, value);
        return this;
    }

    public LogEvent putInt(String key, int value) {
        addIntParam(key, value);
        return this;
    }
}
