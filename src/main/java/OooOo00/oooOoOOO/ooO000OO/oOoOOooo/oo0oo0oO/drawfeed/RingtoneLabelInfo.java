package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import java.util.Map;

/** The ringtone label of a draw feed item: the event category, scene and values of its click. */
public class RingtoneLabelInfo {
    public String category;
    public String scene;
    public Map<String, Object> params;
}
