package app.download.model

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

// The installed packages as AppInfo, by package name, and their last use from the usage stats.
object AppInfoUtils {
    val appInfoMap: MutableMap<String, AppInfo> = LinkedHashMap()

    @Synchronized
    fun loadAppInfo(context: Context) {
        val pm = context.packageManager
        appInfoMap.clear()
        for (pkg in pm.getInstalledPackages(0)) {
            val app = pkg.applicationInfo ?: continue
            appInfoMap[pkg.packageName] = AppInfo(
                pkg.packageName,
                app.loadLabel(pm).toString(),
                app.loadIcon(pm),
                pkg.versionName ?: "",
                pkg.firstInstallTime,
                pkg.lastUpdateTime,
                pkg.longVersionCode,
                app.sourceDir ?: "",
                app.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                null
            )
        }
    }

    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    // Last time the package was in the foreground over the past year; null without usage access.
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, now - 365L * 24 * 60 * 60 * 1000, now)
        if (stats.isNullOrEmpty()) return null
        return stats.filter { it.packageName == packageName }.maxOfOrNull { it.lastTimeUsed } ?: 0L
    }
}
