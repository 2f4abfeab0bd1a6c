/*
 * A scanned access point that can be passed in a Parcel. The level 1 to 4 comes from WifiManager's
 * 0-to-3 scale plus one, and the security type comes from substrings of the capabilities text.
 * Connected and hidden are plain mutable flags set by callers.
 */
package app.network.receiver

import android.net.wifi.WifiManager
import android.os.Parcel
import android.os.Parcelable

/** 一个扫描到的 Wi-Fi 热点 */
data class WifiApInfo(
    val ssid: String,
    val capabilities: String,
    val rssi: Int,
    var isConnected: Boolean = false,
    var isHidden: Boolean = false
) : Parcelable {

    /** 信号强度等级 1..4 */
    val signalLevel: Int
        get() = WifiManager.calculateSignalLevel(rssi, 4) + 1

    /** 加密方式: 1 开放, 2 WEP, 3 WPA/WPA2/WPA3, 4 企业 */
    val securityType: Int
        get() = when {
            // EAP is tested first because enterprise strings such as "[WPA2-EAP-CCMP]" also
            // contain "WPA". "[WPA2-PSK-CCMP]" gives 3, "[WEP]" gives 2, and "[ESS]" alone gives
            // 1.
            capabilities.contains("EAP") -> 4
            capabilities.contains("PSK") || capabilities.contains("SAE") || capabilities.contains("WPA") -> 3
            capabilities.contains("WEP") -> 2
            else -> 1
        }

    /**
     * The write order must match the read order in createFromParcel: ssid, capabilities, rssi,
     * then the two flags as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeString(capabilities)
        dest.writeInt(rssi)
        dest.writeInt(if (isConnected) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WifiApInfo> {
            // A null string read back becomes empty, so ssid and capabilities are never null after
            // unparcelling.
            override fun createFromParcel(source: Parcel) = WifiApInfo(
                source.readString() ?: "", source.readString() ?: "", source.readInt(),
                source.readInt() == 1, source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<WifiApInfo>(size)
        }
    }
}
