/*
 * Reports whether the device has a usable network connection. isNetworkConnected gets the
 * ConnectivityManager from getConnectivityManager, then checks network capabilities on Android 10
 * (Q) and later, or the deprecated NetworkInfo before that. Any exception becomes false, including
 * the NullPointerException thrown when the manager is missing.
 */
package app.progress.scope

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.base.BaseComponent.appContext as getAppContext
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

object ConnectivityUtil {

    /**
     * 获取系统的连接管理器对象。
     * @return ConnectivityManager 返回连接管理器实例。
     * @throws NullPointerException 当连接管理器不可用时抛出。
     */
    fun getConnectivityManager(): ConnectivityManager {
        // Looks up the system service named by the decoded string; if that service is not a
        // ConnectivityManager, the cast fails with ClassCastException.
        val connectivityManager = getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 254))
        if (connectivityManager != null) {
            return connectivityManager as ConnectivityManager
        }

        throw NullPointerException(EncodedTextDecoder.decode(byteArrayOf(), 32))

    }

    /**
     * 检查是否存在可用的网络连接。
     * @return Boolean
     *  - `true`：设备连接到一个可用的网络。
     *  - `false`：设备未连接到任何网络、连接不可用或检查时发生异常。
     */
    fun isNetworkConnected(): Boolean {
        return try {
            val connectivityManager = getConnectivityManager()
            // 兼容不同Android版本的网络状态检查
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // The network counts as connected only if it uses cellular, Wi-Fi or Ethernet
                // transport. Null capabilities, meaning no active network, give false, and so does
                // any other transport alone.
                network != null && (
                        network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))


            } else {

                @Suppress("DEPRECATION") val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            }

        } catch (e: Exception) {
            // Errors are only printed, so callers cannot tell a failure from being offline.
            e.printStackTrace()
            false

        }

    }


}
