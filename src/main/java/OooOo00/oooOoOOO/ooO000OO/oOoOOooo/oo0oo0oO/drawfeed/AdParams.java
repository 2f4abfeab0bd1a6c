/*
 * Mutable holder for one ad request's scene id, source id and extra data. Consumed starts false
 * and is not changed here.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import java.util.Map;

public class AdParams {
    public String sourceId;
    public String sceneId;
    public Map<String, Object> extras;
    public boolean consumed = false;

    /**
     * The argument order is scene then source, the reverse of the field order, so callers must not
     * swap them.
     */
    public void setParams(String scene, String source, Map<String, Object> extraData) {
        sourceId = source;
        sceneId = scene;
        extras = extraData;
    }
}
