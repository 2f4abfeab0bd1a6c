/*
 * Wraps location checks and system screen launches behind the application context. It also keeps a
 * count of permission requests in private shared preferences, where recordRequest reads
 * requestCount and stores it back plus one.
 */
package app.progress.scope

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.core.content.ContextCompat
import app.base.BaseComponent.appContext as getAppContext
import app.context.utils.getApplication
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

/**
 * LocationUtil 定位工具类，用于检查定位服务状态和相关权限。
 * 此类使用对象声明模式，提供全局定位工具访问点。
 */
object LocationUtil {

    /**
     * 检查设备的定位提供者是否已启用。
     */
    fun isProviderEnabled(): Boolean {
        val locationManager =
            getApplication().getSystemService(EncodedTextDecoder.decode(byteArrayOf(), 103)) as LocationManager

        return locationManager.isProviderEnabled(EncodedTextDecoder.decode(byteArrayOf(), 146))
    }

    /**
     * 检查应用是否已经获取了指定权限。
     * @return 如果已有权限返回true，否则返回false。
     */
    fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(getApplication(), StringDecoder.decode(byteArrayOf(), 165)) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 以新任务方式启动一个Activity
     * @return 始终返回true
     */
    fun launchActivity(): Boolean {
        val intent = Intent(EncodedTextDecoder.decode(byteArrayOf(), 136))
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getAppContext().startActivity(intent)
        return true
    }

    fun openAppSettings() = launchPackageActivity()

    fun launchPackageActivity() {
        // 创建并发送一个携带本应用包名的意图
        val intent = Intent(EncodedTextDecoder.decode(byteArrayOf(), 253))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The data Uri is built from a decoded scheme and this app's package name, with no
        // fragment.
        intent.setData(Uri.fromParts(StringDecoder.decode(byteArrayOf(), 113), getApplication().packageName, null))
        getAppContext().startActivity(intent)
    }

    // 记录一次定位权限请求 (次数存于本应用的偏好文件)
    fun recordRequest() {
        // With nothing stored the count starts at 0, so the first call stores 1. apply() writes to
        // disk asynchronously, but later reads in this process see the new value at once.
        prefs().edit().putInt(KEY_REQUESTS, requestCount() + 1).apply()
    }

    fun requestCount(): Int = prefs().getInt(KEY_REQUESTS, 0)

    /**
     * The preferences file is named after this object's fully qualified class name; mode 0 is
     * MODE_PRIVATE.
     */
    private fun prefs() = getApplication().getSharedPreferences(LocationUtil::class.java.name, 0)

    private const val KEY_REQUESTS = "requests"
}
