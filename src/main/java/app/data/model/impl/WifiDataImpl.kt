package app.data.model.impl

import android.annotation.SuppressLint
import android.net.wifi.WifiConfiguration
import app.network.receiver.NetworkManager
import app.network.receiver.WifiApInfo
import app.progress.scope.WifiUtil
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** The Wi-Fi data the pages act on: connecting, the current connection and forgetting a saved network, through WifiManager. */
class WifiDataImpl private constructor() {

    fun removeConnect(item: WifiApInfo): Boolean = WifiUtil.removeWifiNetwork(item.ssid)

    /** Leaves the current network; false when WifiManager refuses. */
    @Suppress("DEPRECATION")
    fun disconnect(): Boolean = WifiUtil.getWifiManager().disconnect()

    fun getConnectInfo(): ConnectInfo = NetworkManager.getInstance().readConnectInfo()

    /** Connects to [item] with [password] (a saved network is reused when no password is given); false when WifiManager refuses. */
    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun connect(item: WifiApInfo, password: String): Boolean {
        val wm = WifiUtil.getWifiManager()
        val saved = WifiUtil.findConfigBySsid(item.ssid)
        val networkId = if (saved != null && password.isEmpty()) saved.networkId else {
            val config = WifiConfiguration().apply {
                SSID = "\"${item.ssid}\""
                when (item.securityType) {
                    1 -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    2 -> {
                        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        wepKeys[0] = "\"$password\""
                        wepTxKeyIndex = 0
                    }
                    else -> preSharedKey = "\"$password\""
                }
            }
            wm.addNetwork(config)
        }
        return networkId != -1 && wm.enableNetwork(networkId, true)
    }

    companion object {
        private val single by lazy { WifiDataImpl() }

        @JvmStatic
        fun instance(): WifiDataImpl = single
    }
}
