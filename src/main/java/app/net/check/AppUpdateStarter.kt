package app.net.check

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

/** At start, tells whether this launch is the first of a newly installed or updated version, and keeps that version. */
object AppUpdateStarter {

    private const val PREFS = "app_update"
    private const val KEY_VERSION = "last_version"

    @Volatile
    var isUpdated: Boolean = false
        private set

    @JvmStatic
    fun start(app: Application) {
        val version = try {
            app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            return
        }
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        isUpdated = prefs.getLong(KEY_VERSION, -1L) != version
        if (isUpdated) prefs.edit().putLong(KEY_VERSION, version).apply()
    }
}
