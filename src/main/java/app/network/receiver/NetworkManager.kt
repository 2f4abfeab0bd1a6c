/*
 * A single shared instance that publishes network state as LiveData. readConnectInfo sorts the
 * active connection into not connected, Wi-Fi (with name, IP, MAC and gateway), a mobile
 * generation or unknown. refresh publishes that result, and every system callback here ends in
 * refresh. refreshWifi reduces the scan results to one entry per network name. updateNetworkState
 * stores the system's report before re-reading the connection. getInstance and flows both return
 * the same lazily built instance.
 */
package app.network.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import common.live.setFromAnyThread
import app.context.utils.getApplication
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import common.live.LiveValue
import com.vellafen.sceneslib.manager.network.ConnectInfo.NetworkType

/**
 * 网络状态中心: 当前连接 (ConnectInfo) 由 ConnectivityManager 与 WifiManager 读出.
 */
class NetworkManager private constructor() {

    /**
     * Republished by each refresh, which the connection callbacks and updateNetworkState all call.
     */
    val connectInfo = MutableLiveData<ConnectInfo>()

    /** The last connection change the system reported (state, whether on Wi-Fi, error code and message). */
    val networkStateData = LiveValue<NetworkStateInfo>()

    /** The Wi-Fi switch state the system last reported. */
    val wifiStateData = LiveValue<WifiState>()

    /** The networks of the last Wi-Fi scan, one per name (its strongest signal). */
    val wifiList = MutableLiveData<List<WifiApInfo>>()

    fun refreshNetwork() = refresh()

    /** Reads WifiManager's scan results and publishes them. */
    @SuppressLint("MissingPermission")
    fun refreshWifi() {
        val wm = getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // If the app lacks permission, scanResults throws SecurityException, which is treated as
        // an empty scan.
        val results = try { wm.scanResults.orEmpty() } catch (e: SecurityException) { emptyList() }
        // Entries with no name are dropped, and same-name entries keep only the strongest level.
        // For example, "Home" at -70 and at -50 becomes a single "Home" at -50. The !! cannot fail
        // because groupBy never makes an empty group.
        val list = results.filter { !it.SSID.isNullOrEmpty() }.groupBy { it.SSID }
            .map { (ssid, same) -> same.maxByOrNull { it.level }!!.let { WifiApInfo(ssid, it.capabilities ?: "", it.level) } }
        wifiList.setFromAnyThread(list)
    }

    fun updateNetworkState(state: NetworkState, wifi: Boolean, errorCode: Int, message: String) {
        // The report is stored first, so observers see the new state before the connection re-read
        // that follows.
        networkStateData.update(NetworkStateInfo(state, wifi, errorCode, message))
        refresh()
    }

    fun onNetworkConnected() = refresh()

    fun onSupplicantConnectionChanged() = refresh()

    /** 重新读取当前连接并发布 */
    fun refresh() {
        val info = readConnectInfo()
        connectInfo.setFromAnyThread(info)
    }

    @SuppressLint("MissingPermission")
    fun readConnectInfo(): ConnectInfo {
        val app = getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A SecurityException reads as no active network, and the method then returns
        // NOT_CONNECTED.
        val active: NetworkInfo? = try { cm.activeNetworkInfo } catch (e: SecurityException) { null }
        if (active == null || !active.isConnected) return ConnectInfo(NetworkType.NOT_CONNECTED)
        return when (active.type) {
            ConnectivityManager.TYPE_WIFI -> {
                val wm = app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifi = wm.connectionInfo
                val ssid = WifiReceiver.ssidOf(wifi)
                ConnectInfo(
                    NetworkType.WIFI, ssid, ipText(wifi?.ipAddress ?: 0), wifi?.macAddress ?: "",
                    ipText(wm.dhcpInfo?.gateway ?: 0)
                )
            }
            ConnectivityManager.TYPE_MOBILE -> ConnectInfo(mobileType(active.subtype))
            else -> ConnectInfo(NetworkType.UNKNOWN)
        }
    }

    /**
     * Listed 2G codes map to MOBILE_2G, LTE and IWLAN to MOBILE_4G, NR to MOBILE_5G and UNKNOWN to
     * UNKNOWN. Any other subtype, such as UMTS or HSPA, falls through to MOBILE_3G.
     */
    private fun mobileType(subtype: Int): NetworkType = when (subtype) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.MOBILE_2G
        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.MOBILE_4G
        TelephonyManager.NETWORK_TYPE_NR -> NetworkType.MOBILE_5G
        TelephonyManager.NETWORK_TYPE_UNKNOWN -> NetworkType.UNKNOWN
        else -> NetworkType.MOBILE_3G
    }

    // 小端 int 地址转点分十进制
    private fun ipText(ip: Int): String = if (ip == 0) "" else
        "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"

    companion object {
        /**
         * Built on first access; Kotlin's lazy is synchronized by default, so only one instance is
         * made.
         */
        private val shared by lazy { NetworkManager() }

        @JvmStatic
        fun getInstance(): NetworkManager = shared

        /** The Wi-Fi list's name for the same center. */
        val flows: NetworkManager get() = shared
    }
}
