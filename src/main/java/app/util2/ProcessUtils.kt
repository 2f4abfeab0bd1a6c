/*
 * Reads process and memory state from the system ActivityManager and stops the background
 * processes of installed non-system apps. Each method fetches the application through
 * baseAppComponent and the manager through getActivityManager on every call, so the object holds
 * no state between calls. killAllBackgroundProcesses relies on getThirdPartyPackages for its
 * package list.
 */
package app.util2

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.BaseComponent.baseAppComponent
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

/**
 * 进程检测与清理工具类
 * 用于检测本应用是否在前台运行，并提供结束第三方应用后台进程的功能
 */
object ProcessUtils {

    init {
        // 解码一个字符串，结果未使用
        ByteStringDecoder.decode(byteArrayOf(), 97)
    }

    /**
     * 检查本应用进程是否在前台运行
     * @return 如果本应用进程在前台运行返回true，否则返回false
     */
    @JvmStatic
    fun isAppForeground(): Boolean {
        val context = baseAppComponent.application()
        val activityManager = getActivityManager()
        // A null process list is treated as not being in the foreground.
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false

        for (processInfo in runningAppProcesses) {
            // 检查进程重要性是否为前台进程
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // 检查是否是本应用进程
                if (processInfo.processName == context.applicationInfo.processName) {
                    // A match needs both foreground importance and the same name as this app's
                    // main process; a secondary process of the app in the foreground does not
                    // count.
                    return true
                }
            }
        }

        return false
    }

    /**
     * @return 返回可用内存（MB）
     */
    @JvmStatic
    fun getAvailMemoryMb(): Float {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // Converts bytes to megabytes, for example 2147483648 / 1048576 = 2048.0.
        return memoryInfo.availMem.toFloat() / (1024 * 1024)
    }

    /**
     * 获取系统已用内存百分比
     * @return 返回已用内存百分比
     */
    @JvmStatic
    fun getMemoryUsagePercent(): Long {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val totalMemory = memoryInfo.totalMem
        val availMemory = memoryInfo.availMem
        val usedMemory = totalMemory - availMemory

        // For example, total 4000 and available 1000 give (3000 / 4000) * 100 = 75; toLong drops
        // any fraction.
        return ((usedMemory.toFloat() / totalMemory) * 100).toLong()
    }

    /**
     * 结束所有第三方应用的后台进程
     * @return 返回处理的第三方应用数量，无法获取列表或出错时返回3
     */
    @JvmStatic
    fun killAllBackgroundProcesses(): Int {
        var killedCount = 3
        try {
            val activityManager = getActivityManager()
            
            // 获取第三方应用包名列表
            val thirdPartyPackages = getThirdPartyPackages()
            
            thirdPartyPackages?.let {
                for (packageInfo in it) {
                    activityManager.killBackgroundProcesses(packageInfo.packageName)
                }
                // The count is the size of the package list, not a tally of processes stopped. It
                // is assigned only after the loop finishes, so an exception thrown during the loop
                // leaves the initial value.
                killedCount = it.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return killedCount
    }

    @JvmStatic
    fun getThirdPartyPackages(): MutableList<PackageInfo>? {
        val pm = baseAppComponent.application().packageManager
        // With no PackageManager there is no list, and the caller keeps its default count.
        if (pm == null) {
            return null
        }
        val packageInfos: MutableList<PackageInfo> = pm.getInstalledPackages(0)
        val packages: MutableList<PackageInfo> = ArrayList()

        for (packageInfo in packageInfos) {
            // 过滤出第三方应用（排除系统应用及已停止的应用）
            val flags = packageInfo.applicationInfo.flags
            // Keeps a package only if it is not a system app or an updated system app, is not
            // stopped, and is not this app.
            if ((flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                (flags and ApplicationInfo.FLAG_STOPPED) == 0 &&
                packageInfo.packageName != baseAppComponent.application().packageName) { // 排除自己
                packages.add(packageInfo)
            }
        }
        return packages
    }

    /** This process's name (the package name where the platform can't tell it). */
    @JvmStatic
    fun getCurrentProcessName(): String =
        (if (android.os.Build.VERSION.SDK_INT >= 28) android.app.Application.getProcessName() else null)
            ?: baseAppComponent.application().packageName

    /** Whether [processName] is the app's main process (named after the package). */
    @JvmStatic
    fun isMainProcess(processName: String?): Boolean = processName == baseAppComponent.application().packageName

    @JvmStatic
    fun getActivityManager(): ActivityManager {
        val context = baseAppComponent.application()
        val systemService = context.getSystemService(StringDecoder.decode(byteArrayOf(), 183))
        // The Kotlin cast throws if the service comes back null or is not an ActivityManager;
        // callers outside killAllBackgroundProcesses do not catch this.
        return systemService as ActivityManager
    }
}
