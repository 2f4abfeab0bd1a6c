/*
 * Manages saved Wi-Fi networks and the Wi-Fi radio through a WifiManager fetched from the
 * application context on every call. removeWifiNetwork finds a saved configuration with
 * findConfigBySsid, removes it by network id and saves the configuration. It logs through
 * LogHelper when no configuration matches or the removal fails.
 */
package app.progress.scope

import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.base.BaseComponent.appContext as getAppContext
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

/**
 * WiFi工具类，提供WiFi网络配置的移除、查找、状态控制等功能。
 * 此类使用对象声明模式，提供全局WiFi工具访问点。
 */
object WifiUtil {

    /**
     * 移除指定SSID的WiFi网络配置。
     * @param ssid 指定WiFi的名称。
     * @return 如果成功移除返回true，否则返回false。
     */
    fun removeWifiNetwork(ssid: String): Boolean {
        // The let block returns from the function itself, so the not-found log below runs only
        // when no configuration matches.
        findConfigBySsid(ssid)?.let { config ->
            val netId = config.networkId
            getWifiManager().apply {
                // saveConfiguration runs only after a successful removal, and its result is
                // ignored, so true reflects only removeNetwork.
                if (removeNetwork(netId)) {
                    // 更新WiFi配置列表以确保变更被保存
                    saveConfiguration()
                    return true
                } else {
                    LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 121), EncodedTextDecoder.decode(byteArrayOf(), 148))
                }
            }
            return false
        }
        LogHelper.logInfo(EncodedTextDecoder.decode(byteArrayOf(), 228), EncodedTextDecoder.decode(byteArrayOf(), 164) + ssid)
        return false
    }

    /**
     * 根据SSID查找匹配的WifiConfiguration对象。
     * @param ssid 指定WiFi的名称。
     * @return 匹配的WifiConfiguration对象，没有找到则返回null。
     */
    @SuppressLint("MissingPermission")
    fun findConfigBySsid(ssid: String): WifiConfiguration? {
        // 已保存配置中的SSID带有双引号
        val quotedSsid = "\"" + ssid + "\""
        // The comparison is exact and case-sensitive against the quoted form; a null
        // configuredNetworks list gives null.
        return getWifiManager().configuredNetworks?.firstOrNull { it.SSID == quotedSsid }
    }

    /**
     * 获取WifiManager实例。
     * @return WifiManager实例。
     */
    fun getWifiManager(): WifiManager {
        return getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 244)) as WifiManager
    }

    /**
     * 启用或禁用WiFi。
     * @param enabled 是否启用WiFi。
     * @return 如果成功则返回true，否则返回false。
     */
    fun setWifiEnabled2(enabled: Boolean): Boolean {
        return try {
            // Any exception, such as a missing permission, is printed and reported as false
            // instead of being thrown.
            getWifiManager().setWifiEnabled(enabled)
        } catch (e: Exception) {

            e.printStackTrace()
            false
        }
    }

    /**
     * 检查WiFi是否启用。
     * @return 如果WiFi已启用返回true，否则返回false。
     */
    fun isWifiEnabled2(): Boolean {
        return try {
            val wifiManager = getWifiManager()
            wifiManager.isWifiEnabled

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 以新任务方式启动一个Activity。
     */
    fun launchWifiActivity() {
        val intent = Intent(EncodedTextDecoder.decode(byteArrayOf(), 92))
        // NEW_TASK is required because the activity starts from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getAppContext().startActivity(intent)
    }

}
