package app.common.util.json;

import org.json.JSONObject;

/** JSON helpers of the draw feed. */
public class JsonUtils {
    /** The object in {@code json}, or null when it can't be read. */
    public static JSONObject parseObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Throwable t) {
            return null;
        }
    }
}
