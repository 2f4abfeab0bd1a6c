package app.network.receiver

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
        val state = when (networkInfo.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.CONNECTED -> {
                NetworkManager.getInstance().onNetworkConnected()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }

        NetworkManager.getInstance().updateNetworkState(state, networkInfo.type == ConnectivityManager.TYPE_WIFI, 0, "")
    }

    /**
     * 当wifi开关状态变化
     */
    fun onWifiStateChanged(wifiState: Int) {
        val state = when (wifiState) {
            WifiManager.WIFI_STATE_DISABLING -> {
                DebugLog.logWarning(
                    OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 116),
                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 115)
                )
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_DISABLED -> {
                DebugLog.logWarning(
                    OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 151),
                    OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 10)
                )
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_ENABLING -> {
                DebugLog.logWarning(
                    OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 59),
                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 184)
                )
                WifiState.TYPE_WIFI_ENABLING
            }
            WifiManager.WIFI_STATE_ENABLED -> {
                DebugLog.logWarning(
                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 195),
                    OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 77)
                )
                WifiState.TYPE_WIFI_ENABLED
            }
            else -> {
                DebugLog.logWarning(
                    OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 38),
                    OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 37)
                )
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }

        NetworkManager.getInstance().wifiStateData.update(state)
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val action = it.action ?: return

            DebugLog.logWarning(
                OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 182),
                O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 205) + action
            )

            when (action) {
                OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 99) -> {
                    val networkInfo: NetworkInfo = it.getParcelableExtra(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 52)) ?: return
                    DebugLog.logWarning(
                        OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 196),
                        O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 10) + networkInfo.state +
                                O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 116) + networkInfo.type
                    )
                    onNetworkChanged(networkInfo)
                }
                O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 23) -> {
                    val wifiState = it.getIntExtra(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 26), WifiManager.WIFI_STATE_UNKNOWN)
                    DebugLog.logWarning(
                        OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 233),
                        OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 82) + wifiState
                    )
                    onWifiStateChanged(wifiState)
                }

                OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 145) -> {
                    DebugLog.logWarning(
                        O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 235),
                        O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 251)
                    )
                    NetworkManager.getInstance().onSupplicantConnectionChanged()
                }

                OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 33) -> {
                    val errorCode = it.getIntExtra(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 12), -1)
                    if (errorCode == -1) return

                    if (errorCode == WifiManager.ERROR_AUTHENTICATING) {
                        DebugLog.logWarning(
                            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 216),
                            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 126)
                        )
                        NetworkManager.getInstance().updateNetworkState(
                            NetworkState.ERROR_AUTHENTICATING, true, errorCode,
                            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 75)
                        )
                    } else {
                        DebugLog.logWarning(
                            OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 246),
                            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 52) + errorCode
                        )
                        NetworkManager.getInstance().updateNetworkState(
                            NetworkState.ERROR_AUTHENTICATING, true, errorCode,
                            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 91)
                        )
                    }
                }
            }
        }
    }
    companion object {
        @JvmField
        val initialized = AtomicBoolean(false)

        init {
            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 187)
        }
    }
}
