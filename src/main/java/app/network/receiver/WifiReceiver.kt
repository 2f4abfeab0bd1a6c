package app.network.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.context.utils.getApplication

/** The Wi-Fi the phone is connected to, as WifiManager reports it. */
class WifiReceiver private constructor() {

    @SuppressLint("MissingPermission")
    fun getCurrentWifiInfo(): WifiApInfo {
        val wm = getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wm.connectionInfo
        val ssid = ssidOf(info)
        val scan = try {
            wm.scanResults?.firstOrNull { it.BSSID != null && it.BSSID == info?.bssid }
        } catch (e: SecurityException) {
            null
        }
        return WifiApInfo(ssid, scan?.capabilities ?: "", info?.rssi ?: -127, ssid.isNotEmpty())
    }

    companion object {
        private val shared by lazy { WifiReceiver() }

        @JvmStatic
        fun getInstance(): WifiReceiver = shared

        /** The connected network's name without its quotes; empty when there is none or it is hidden from the app. */
        fun ssidOf(info: WifiInfo?): String =
            info?.ssid?.removeSurrounding("\"")?.takeUnless { it == WifiManager.UNKNOWN_SSID } ?: ""
    }
}
