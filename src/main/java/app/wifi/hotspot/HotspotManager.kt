/*
 * Offers a single entry point for hotspot control. On first use, HotspotManager picks a
 * HotspotController backend by Android version and forwards state queries to it. It can turn
 * station Wi‑Fi off through WifiManager. It also defines ApConfig, a parcelable SSID and
 * pre-shared-key pair that converts to a WPA-PSK WifiConfiguration. BuilderDecoder and
 * ByteStringDecoder are aliases of StringDecoder.
 */
package app.wifi.hotspot

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.base.BaseComponent
import app.wifi.hotspot.HotspotController2 as OreoHotspotController
import app.wifi.hotspot.WifiHotspotManager as LegacyHotspotController
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

object HotspotManager {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 106)
    }

    /**
     * Resolved from the app component on every access, not cached.
     */
    private val context: Context
        get() = BaseComponent.baseAppComponent.context()


    private val wifiManagerLazy = lazy {
        // The service name comes from StringDecoder, and the cast assumes the returned service is
        // a WifiManager.
        context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 177)) as WifiManager
    }

    private val controllerLazy = lazy {
        // API 26 and above use HotspotController2, and older versions use WifiHotspotManager. The
        // choice is made once, on first access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OreoHotspotController()
        } else {
            LegacyHotspotController()
        }
    }

     val controller by controllerLazy

    fun logger(): LogUtil.Logger = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 79))

    fun disableWifi(){
        // The enabled flag is written only when Wi‑Fi is currently on, but the log line is written
        // in both cases.
        if (wifiManagerLazy.value.isWifiEnabled) {
            wifiManagerLazy.value.isWifiEnabled = false
        }
        logger().info(StringDecoder.decode(byteArrayOf(), 67))
    }

    /**
     * Calling this forces the controller to be created if it has not been yet.
     */
    fun getState(): Int = controller.getState()
    class ApConfig: Parcelable {
        val ssid: String
        val preSharedKey: String
        constructor(ssid: String,preSharedKey: String) {
            this.ssid = ssid
            this.preSharedKey = preSharedKey
        }
        // Fields are written in the order ssid, then preSharedKey, and createFromParcel must read
        // them back in the same order.
        override fun writeToParcel(dest: Parcel, flags: Int)
        {
            dest.writeString(ssid)
            dest.writeString(preSharedKey)
        }
        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is ApConfig) {
                return false
            }

            // Two configs are equal exactly when both the SSID and the key match, which agrees
            // with hashCode.
            return ssid == other.ssid && preSharedKey == other.preSharedKey
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 232)).append(ssid)
                .append(ByteStringDecoder.decode(byteArrayOf(), 91)).append(preSharedKey)
            return BuilderDecoder.appendAndToString(byteArrayOf(16), 57, builder)
        }

        override fun hashCode(): Int {
            var result = ssid.hashCode()
            // For example, field hashes 2 and 5 combine to 31*2+5 = 67.
            result = 31 * result + preSharedKey.hashCode()
            return result
        }

        fun toWifiConfiguration(): WifiConfiguration {
            return WifiConfiguration().apply {
                SSID = ssid
                preSharedKey = this@ApConfig.preSharedKey
                status = WifiConfiguration.Status.ENABLED
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP) // WPA2
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP) // WPA
                // This builds a WPA-PSK configuration that allows both TKIP and CCMP ciphers, with
                // RSN as the only protocol set.
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApConfig> = object : Parcelable.Creator<ApConfig> {
                override fun createFromParcel(parcel: Parcel): ApConfig {
                    // The non-null assertions throw NullPointerException if either string read
                    // from the parcel is null.
                    return ApConfig(parcel.readString()!!,parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ApConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
