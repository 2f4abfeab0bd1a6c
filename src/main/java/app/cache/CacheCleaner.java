/*
 * Removes the SDK's shared-preference files from the app's shared_prefs directory, and getPrefs
 * opens the "DPSdkSp" store. On API 24 and above the directory comes from getDataDir and matching
 * files are deleted with deleteSharedPreferences. Below that, the directory is derived from the
 * database path, and each matching file is cleared through an editor and then deleted.
 */
package app.cache;

import app.base.BaseComponent;
import app.storage4.Preferences;
import common.util.json.JsonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.util.Map;

public class CacheCleaner {

    public static Map<String, String> spValues;

    public static Preferences getPrefs() {
        return Preferences.open("DPSdkSp", Context.MODE_PRIVATE);
    }

    // Removes every shared-preferences file whose name contains "dpsdk"
    public static void clearSpFiles() {
        try {
            File packagePrefsDir = null;
            Context context = BaseComponent.appContext;
            if (Build.VERSION.SDK_INT >= 24) {
                packagePrefsDir = new File(context.getDataDir(), "shared_prefs");
            } else {
                // Only the grandparent of this path, the app data directory, is used, so the
                // database name itself never matters.
                File databasePath = context.getDatabasePath("1");
                packagePrefsDir = new File(databasePath.getParentFile().getParentFile(), "shared_prefs");
            }
            // If the listing is null the loop throws, and the outer catch ends the sweep without
            // any report.
            File[] prefFiles = packagePrefsDir.listFiles();
            for (File f : prefFiles) {
                // The catch for each file lets one failing file be skipped while the rest are
                // still processed.
                try {
                    // The name match ignores case, so "DPSdkSp.xml" and "dpsdk_x.xml" both
                    // qualify.
                    if (f.getName().toLowerCase().contains("dpsdk") && f.exists() && f.isFile() && context != null) {
                        // Strips ".xml" to get the preferences name, for example "dpsdk_x.xml"
                        // becomes "dpsdk_x".
                        String spName = f.getName().replace(".xml", "");
                        if (Build.VERSION.SDK_INT >= 24) {
                            context.deleteSharedPreferences(spName);
                        } else {
                            SharedPreferences.Editor e = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
                            e.clear().apply();
                            JsonUtils.deleteFile(f);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
