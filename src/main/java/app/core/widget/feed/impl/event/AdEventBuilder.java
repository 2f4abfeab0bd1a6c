package app.core.widget.feed.impl.event;

import java.util.Map;

/** One event of the draw feed's page, written to the app's log when sent. */
public class AdEventBuilder extends app.sdk.dp.core.impl.stats.AdEventBuilder {
    public AdEventBuilder(String category, String event, String label, Map<String, Object> extras) {
        super(category, event, label, extras);
    }

    public AdEventBuilder putString(String key, String value) {
        addParam(key, value);
        return this;
    }

    public AdEventBuilder putLong(String key, long value) {
        addLongParam(key, value);
        return this;
    }

    public AdEventBuilder putInt(String key, int value) {
        addIntParam(key, value);
        return this;
    }
}
