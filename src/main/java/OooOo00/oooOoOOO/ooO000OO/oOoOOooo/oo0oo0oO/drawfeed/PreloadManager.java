/*
 * Keeps one preloaded ad video record, restored from a preferences store and handed to
 * DPVodManager for preloading. The store holds an expiry time and Base64-encoded JSON. The
 * constructor restores the record only while that time is still in the future, and otherwise
 * clears the store. getCacheSize chooses the cache size from the ad settings by network type code.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.common.util.json.JsonUtils;
import app.sdk.content.impl.core.parser.VideoInfoParser;
import app.sdk.content.impl.core.utils.AppContextHolder;
import app.storage4.Preferences;
import app.sdk.content.impl.core.model.AdInfo;
import app.sdk.content.impl.core.settings.AdConfig;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

public class PreloadManager {
    public static volatile PreloadManager instance;
    public Preferences cacheStore;
    public long expireTime = 0L;
    public boolean enabled = false;
    public AdInfo preloadInfo;

    /**
     * Lazily creates the single instance with double-checked locking; the volatile field makes the
     * fully built object visible to other threads.
     */
    public static PreloadManager getInstance() {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }

    public PreloadManager() {
        cacheStore = Preferences.open("", 0);

        // Restore the cached preload data while it has not expired yet.
        try {
            long time = cacheStore.prefs.getLong("time", -1);
            // A missing key yields -1, which fails the positive check and clears the store like an
            // expired entry.
            if (time > 0 && System.currentTimeMillis() < time) {
                String base64 = cacheStore.prefs.getString("data", "");
                // Empty data, or JSON for which parseObject returns null, leaves the store
                // untouched and expireTime at 0.
                if (!TextUtils.isEmpty(base64)) {
                    String json = new String(Base64.decode(base64, Base64.DEFAULT));
                    JSONObject jsonObject = JsonUtils.parseObject(json);
                    if (jsonObject != null) {
                        preloadInfo = VideoInfoParser.parse(jsonObject);
                        expireTime = time;
                        DPVodManager.preload(preloadInfo, getCacheSize());
                    }
                }
            } else {
                cacheStore.clear();
                expireTime = 0;
            }
        } catch (Throwable t) {
            cacheStore.clear();
            expireTime = 0;
        }
    }

    public long getCacheSize() {
        long size = 500 * 1024 * 1024;
        int s;
        switch (AppContextHolder.getNetType(AppContextHolder.context)) {
            case 1:
                s = AdConfig.get().settings.cacheSizeLow;
                break;
            case 3:
                s = AdConfig.get().settings.cacheSizeMid;
                break;
            case 4:
                s = AdConfig.get().settings.cacheSizeHigh;
                break;
            case 5:
            case 6:
                s = AdConfig.get().settings.cacheSizeHigher;
                break;
            default:
                s = AdConfig.get().settings.cacheSizeDefault;
                break;
        }
        // A negative setting keeps the default size.
        if (s > -1) {
            // The setting is multiplied by 1024, so 2048 gives 2097152. A setting of 0 passes the
            // check and gives a size of 0, while the default is 524288000.
            size = s * 1024;
        }
        return size;
    }
}
