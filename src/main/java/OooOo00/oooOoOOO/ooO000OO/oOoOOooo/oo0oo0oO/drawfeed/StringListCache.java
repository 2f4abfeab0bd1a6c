/*
 * Keeps one process-wide map from string keys to string lists, created lazily by getInstance
 * through double-checked locking on the volatile field. The map is concurrent, so callers can read
 * and write entries from several threads.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StringListCache {
    public static volatile StringListCache instance;
    public final Map<String, List<String>> cache;

    public StringListCache() {
        cache = new ConcurrentHashMap<>();
    }

    public static StringListCache getInstance() {
        if (instance == null) {
            synchronized (StringListCache.class) {
                if (instance == null) {
                    instance = new StringListCache();
                }
            }
        }
        return instance;
    }
}
