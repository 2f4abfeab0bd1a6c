/*
 * Turns system connectivity and Wi-Fi broadcasts into updates on the shared NetworkManager
 * singleton. onReceive reads each intent's action, logs it, and matches it against four decoded
 * action strings. The connection branch pulls a NetworkInfo extra and passes it to
 * onNetworkChanged, which maps it to a NetworkState and calls updateNetworkState. The Wi-Fi switch
 * branch passes an int extra to onWifiStateChanged, which feeds wifiStateData. The supplicant and
 * error branches call NetworkManager directly. Instances keep no fields; the only stored value is
 * the companion's flag, which all instances share.
 */
package app.network.receiver

import text.decode.StringDecoder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.util2.DebugLog
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean

class NetworkStateReceiver : BroadcastReceiver() {
    /**
     * 当网络状态改变
     */
    fun onNetworkChanged(networkInfo: NetworkInfo) {
        // Maps the platform state one to one; any other value, such as SUSPENDED or UNKNOWN,
        // becomes NetworkState.UNKNOWN.
        val state = when (networkInfo.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.CONNECTED -> {
                // onNetworkConnected is called inside the mapping, before updateNetworkState
                // below, so the manager's connect hook runs before the CONNECTED state is
                // reported.
                NetworkManager.getInstance().onNetworkConnected()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }

        // The Wi-Fi flag is true only when the network type equals TYPE_WIFI; ordinary transitions
        // always report error code 0.
        NetworkManager.getInstance().updateNetworkState(state, networkInfo.type == ConnectivityManager.TYPE_WIFI, 0, "")
    }

    /**
     * 当wifi开关状态变化
     */
    fun onWifiStateChanged(wifiState: Int) {
        // Each WifiManager switch state is logged and mapped to the matching WifiState; any other
        // value, including WIFI_STATE_UNKNOWN, yields TYPE_WIFI_UNKNOWN.
        val state = when (wifiState) {
            WifiManager.WIFI_STATE_DISABLING -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 116),
                    StringDecoder.decode(byteArrayOf(), 115)
                )
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_DISABLED -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 151),
                    StringDecoder.decode(byteArrayOf(), 10)
                )
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_ENABLING -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 59),
                    StringDecoder.decode(byteArrayOf(), 184)
                )
                WifiState.TYPE_WIFI_ENABLING
            }
            WifiManager.WIFI_STATE_ENABLED -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 195),
                    StringDecoder.decode(byteArrayOf(), 77)
                )
                WifiState.TYPE_WIFI_ENABLED
            }
            else -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 38),
                    StringDecoder.decode(byteArrayOf(), 37)
                )
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }

        // The switch state is stored in wifiStateData, separately from the connection state that
        // updateNetworkState records.
        NetworkManager.getInstance().wifiStateData.update(state)
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is ignored, and an intent with no action returns before anything is
        // logged.
        intent?.let {
            val action = it.action ?: return

            DebugLog.logWarning(
                StringDecoder.decode(byteArrayOf(), 182),
                StringDecoder.decode(byteArrayOf(), 205) + action
            )

            // Branch conditions are decoded anew for every broadcast, in order, until one matches;
            // an action matching none of them only produces the log above.
            when (action) {
                StringDecoder.decode(byteArrayOf(), 99) -> {
                    // If the NetworkInfo extra is absent, the handler returns without updating the
                    // manager.
                    val networkInfo: NetworkInfo = it.getParcelableExtra(StringDecoder.decode(byteArrayOf(), 52)) ?: return
                    DebugLog.logWarning(
                        StringDecoder.decode(byteArrayOf(), 196),
                        StringDecoder.decode(byteArrayOf(), 10) + networkInfo.state +
                                StringDecoder.decode(byteArrayOf(), 116) + networkInfo.type
                    )
                    onNetworkChanged(networkInfo)
                }
                StringDecoder.decode(byteArrayOf(), 23) -> {
                    // A missing extra defaults to WIFI_STATE_UNKNOWN, which onWifiStateChanged
                    // turns into TYPE_WIFI_UNKNOWN.
                    val wifiState = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 26), WifiManager.WIFI_STATE_UNKNOWN)
                    DebugLog.logWarning(
                        StringDecoder.decode(byteArrayOf(), 233),
                        StringDecoder.decode(byteArrayOf(), 82) + wifiState
                    )
                    onWifiStateChanged(wifiState)
                }

                StringDecoder.decode(byteArrayOf(), 145) -> {
                    DebugLog.logWarning(
                        StringDecoder.decode(byteArrayOf(), 235),
                        StringDecoder.decode(byteArrayOf(), 251)
                    )
                    // No extras are read here; the manager is only told that the supplicant
                    // connection changed.
                    NetworkManager.getInstance().onSupplicantConnectionChanged()
                }

                StringDecoder.decode(byteArrayOf(), 33) -> {
                    val errorCode = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 12), -1)
                    // -1 is the default for a missing extra, so a broadcast without an error code
                    // changes nothing.
                    if (errorCode == -1) return

                    // Both branches report ERROR_AUTHENTICATING with wifi set to true and the raw
                    // code; only the log and message differ. For example, code 1
                    // (ERROR_AUTHENTICATING) takes the first branch, while code 2 takes the second
                    // and is still recorded as ERROR_AUTHENTICATING.
                    if (errorCode == WifiManager.ERROR_AUTHENTICATING) {
                        DebugLog.logWarning(
                            StringDecoder.decode(byteArrayOf(), 216),
                            StringDecoder.decode(byteArrayOf(), 126)
                        )
                        NetworkManager.getInstance().updateNetworkState(
                            NetworkState.ERROR_AUTHENTICATING, true, errorCode,
                            StringDecoder.decode(byteArrayOf(), 75)
                        )
                    } else {
                        DebugLog.logWarning(
                            StringDecoder.decode(byteArrayOf(), 246),
                            StringDecoder.decode(byteArrayOf(), 52) + errorCode
                        )
                        NetworkManager.getInstance().updateNetworkState(
                            NetworkState.ERROR_AUTHENTICATING, true, errorCode,
                            StringDecoder.decode(byteArrayOf(), 91)
                        )
                    }
                }
            }
        }
    }
    companion object {
        /**
         * As a companion field, this flag is one value shared by every receiver instance, starts
         * false, and can be read and set atomically from any thread.
         */
        @JvmField
        val initialized = AtomicBoolean(false)

        init {
            StringDecoder.decode(byteArrayOf(), 187)
        }
    }
}
