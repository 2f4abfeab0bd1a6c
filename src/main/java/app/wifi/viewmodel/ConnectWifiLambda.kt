/*
 * Prepares scan results and passes them to the view model for publishing. When both the list and
 * the current connection info are present, each entry is flagged and the list is then ordered with
 * HotspotOrderComparator.
 */
package app.wifi.viewmodel

import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.network.receiver.WifiApInfo
import app.progress.scope.WifiUtil
import app.wifi.data.HotspotOrderComparator

internal class ConnectWifiLambda(
    private val viewModel: WifiViewModel,
    private val wifiList: List<WifiApInfo>?,
    private val connectInfo: ConnectInfo?
) {
    fun run() {
        var wifiList = wifiList
        val connectInfo = connectInfo
        // If either input is null, the list is published unchanged, and it may itself be null.
        if (connectInfo != null && wifiList != null) {
            // Flag the connected network and networks with a saved configuration, then sort.
            val iterator = wifiList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Flags are set on the existing objects, so the caller's entries change too, while
                // sortedWith returns a new list.
                next.isConnected = next.ssid == connectInfo.ssid
                next.isHidden = WifiUtil.findConfigBySsid(next.ssid) != null
            }
            val hotspotOrderComparator = HotspotOrderComparator
            wifiList = wifiList.sortedWith(hotspotOrderComparator)
        }
        viewModel.publishScanResults(wifiList)
    }
}
