/*
 * Controls the device's Wi-Fi hotspot by calling WifiManager methods found by reflection under
 * names from StringDecoder. applyConfig converts an ApConfig to a WifiConfiguration. If getState
 * reports 1, applyConfig first calls HotspotManager.disableWifi and stop, then invokes the
 * looked-up method with the new configuration and true. stop invokes a method with a null
 * configuration and false, and getState maps a Boolean method result to 1 or 0.
 */
package app.wifi.hotspot

import text.decode.StringDecoder
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.base.BaseComponent as BaseApp
import app.wifi.hotspot.HotspotManager.ApConfig

/**
 * 封装系统级的WiFi下的相关操作
 **/
open class WifiHotspotManager : HotspotController() {

    /**
     * Resolved on the first use of wifiManager and cached; the system service name comes from
     * StringDecoder.
     */
    private val wifiManagerLazy = lazy {
        context.getSystemService(StringDecoder.decode(byteArrayOf(), 33)) as WifiManager
    }

    val context: Context
        get() {
            // Read from the base component on each access, not stored.
            return BaseApp.baseAppComponent.context()
        }

    val wifiManager: WifiManager
        get() {
            return wifiManagerLazy.value
        }


    override fun stop() {
        HotspotManager.logger().info(StringDecoder.decode(byteArrayOf(), 41))
        try {
            // getMethod finds only public methods taking exactly a WifiConfiguration and a
            // boolean; a missing method throws, and the exception is logged, not rethrown.
            val method = wifiManager.javaClass.getMethod(
                StringDecoder.decode(
                    byteArrayOf(),
                    154
                ), WifiConfiguration::class.java, java.lang.Boolean.TYPE
            )
            method.invoke(wifiManager, null as WifiConfiguration?, false)
        } catch (e: Exception) {
            HotspotManager.logger().error(e, StringDecoder.decode(byteArrayOf(), 182))
        }
    }

    override fun getState(): Int {
        // Any failure, such as a missing method or a non-Boolean result, leaves tmp at 0, so
        // callers cannot tell a false result from a failure.
        var tmp = 0
        try {
            // 反射调用WifiManager的隐藏方法，返回true时为1，否则为0
            val method = wifiManager.javaClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 174))
            method.setAccessible(true)
            tmp = if (method.invoke(wifiManager) as Boolean) 1 else 0
        } catch (ignored: Throwable) {
        }

        return tmp;
    }

    override fun applyConfig(config: ApConfig): ApConfig {
        // Logs config.ssid but writes a fixed *** in place of any other value.
        HotspotManager.logger().info(StringDecoder.decode(byteArrayOf(), 240) + config.ssid + StringDecoder.decode(
            byteArrayOf(),
            26
        ) + "***" + "}")
        val wifiConfiguration = config.toWifiConfiguration()
        try {
            // At state 1, the running hotspot is torn down before the new configuration is
            // applied.
            if (getState() == 1) {
                HotspotManager.disableWifi()
                //关闭热点
                stop()
            }
            val method = wifiManager.javaClass.getMethod(StringDecoder.decode(byteArrayOf(), 188), WifiConfiguration::class.java, java.lang.Boolean.TYPE)
            method.invoke(wifiManager, wifiConfiguration, true)
        } catch (e: Exception) {
            HotspotManager.logger().error(e, StringDecoder.decode(byteArrayOf(), 154))
        }

        // Returns the input unchanged whether or not the reflective call succeeded, so the result
        // does not signal failure.
        return config
    }


}
