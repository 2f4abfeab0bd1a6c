/*
 * Orders access points so a connected one sorts first; otherwise a stronger signal (higher rssi)
 * sorts earlier.
 */
package app.wifi.data

import app.network.receiver.WifiApInfo
import java.util.Comparator

internal object HotspotOrderComparator : Comparator<WifiApInfo> {
    override fun compare(ap1: WifiApInfo, ap2: WifiApInfo): Int = when {
        (ap1.isConnected) -> -1
        (ap2.isConnected) -> 1
        else -> ap2.rssi compareTo ap1.rssi
    }
}
