/*
 * Checks that a reported connection really is the chosen access point. Inside launchSafely it
 * reads the current connection info from the repository and compares it with apInfo. Each case
 * shows a toast. A mismatch submits the ERROR_AUTHENTICATING ordinal and finishes as failed, and a
 * match submits CONNECTED and finishes as succeeded.
 */
package app.wifi.connecting.dialog

import app.network.receiver.WifiApInfo
import app.notify.ui.DebugLogger
import text.decode.StringDecoder as EncodedTextDecoder
import app.progress.scope.ScopeUtil.launchSafely
import app.ui.toast.ToastUtil
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import text.decode.StringDecoder

fun ConnectingViewModel.verifyConnectWifi(
    dialog: WifiConnectingDialog,
    apInfo: WifiApInfo
) {
    launchSafely {
        val connect = repository.component.getConnectInfo()

        DebugLogger.log(
            StringDecoder.decode(byteArrayOf(), 142),
            EncodedTextDecoder.decode(byteArrayOf(), 216) + connect.ssid +
                    EncodedTextDecoder.decode(byteArrayOf(), 130) + apInfo.ssid
        )
        when {
            // Both type and SSID must match; Wi-Fi to another SSID, or a non-Wi-Fi link with the
            // same SSID, counts as failure.
            connect.type != ConnectInfo.NetworkType.WIFI ||
                    connect.ssid != apInfo.ssid -> {

                ToastUtil.showToast(
                    StringDecoder.decode(byteArrayOf(), 153)
                )
                val apRFailed = NetworkState.ERROR_AUTHENTICATING
                dialog.submitValue(apRFailed.ordinal)
                connectFinish(dialog, false)
            }
            else -> {
                ToastUtil.showToast(
                    StringDecoder.decode(byteArrayOf(), 137)
                )
                val apConnected = NetworkState.CONNECTED
                dialog.submitValue(apConnected.ordinal)
                connectFinish(dialog, true)
            }
        }
    }
}
