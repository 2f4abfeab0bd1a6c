package app.data.model.impl

import app.network.receiver.WifiApInfo
import app.progress.scope.WifiUtil

/** The Wi-Fi data the home and its view model act on: forgetting a saved network goes through [WifiUtil]. */
class WifiDataImpl private constructor() {

    fun removeConnect(item: WifiApInfo): Boolean = WifiUtil.removeWifiNetwork(item.ssid)

    companion object {
        private val single by lazy { WifiDataImpl() }

        @JvmStatic
        fun instance(): WifiDataImpl = single
    }
}
