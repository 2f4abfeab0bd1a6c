package dp.sdk.core.internal.module.event;

import app.image.log.Logger;

import org.json.JSONObject;

import java.util.Map;

/**
 * One event of the draw feed: its category, name and label, the page's extra values and the values put; sending
 * writes it to the app's log (the content SDK's log server is not in the app).
 */
public class AdEventBuilder {
    public final String category;
    public final String event;
    public final String label;
    public final JSONObject params = new JSONObject();

    public AdEventBuilder(String category, String event, String label, Map<String, Object> extras) {
        this.category = category;
        this.event = event;
        this.label = label;
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public AdEventBuilder put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (Throwable ignored) {
        }
        return this;
    }

    public void send() {
        Logger.d("AdEventBuilder", category + " " + event + " " + label + " " + params, null);
    }
}
