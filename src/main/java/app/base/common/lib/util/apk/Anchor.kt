package app.base.common.lib.util.apk

import android.content.Context
import android.content.pm.ApplicationInfo

/** What an APK file on the storage holds. */
object Anchor {

    /** The application info of the APK at [path], its paths set so that its label and icon load; null if it is no APK. */
    fun getArchiveAppInfo(context: Context, path: String): ApplicationInfo? {
        val info = try {
            context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo
        } catch (e: Exception) {
            null
        } ?: return null
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
