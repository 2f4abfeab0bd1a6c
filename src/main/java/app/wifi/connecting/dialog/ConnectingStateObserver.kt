/*
 * Observes network state updates for the Wi-Fi connecting dialog and turns them into a result. It
 * drops the earlier-state instance, non-Wi-Fi updates and updates arriving while keyHolder holds
 * no access point. CONNECTED hands the check to verifyConnectWifi. ERROR_AUTHENTICATING shows a
 * toast, submits that ordinal, rechecks the access point through wifiViewModel and finishes as
 * failed. Every other state is ignored.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.Observer
import app.network.receiver.NetworkStateInfo
import app.notify.ui.DebugLogger
import text.decode.StringDecoder as EncodedTextDecoder
import app.ui.toast.ToastUtil
import com.vellafen.sceneslib.manager.network.NetworkState
import text.decode.StringDecoder

class ConnectingStateObserver<T>(
    private val viewModel: WifiConnectingDialog,
    // The state the dialog found at its start: an earlier connection's, not this one's
    private val earlierState: Any? = null
) : Observer<T> {


    override fun onChanged(t: T) {
        // This is an identity check, so only that same object is skipped; an equal but new update
        // still goes through.
        if (t === earlierState) return
        val netStateInfo = t as NetworkStateInfo
        if (!netStateInfo.wifi || viewModel.keyHolder.state.get() == null){
            return
        }
        DebugLogger.log(
            StringDecoder.decode(byteArrayOf(), 142),
            EncodedTextDecoder.decode(byteArrayOf(), 32) + t
        )

        when (netStateInfo.state) {

            NetworkState.CONNECTED -> {
                with(viewModel) {
                    connectingViewModel.verifyConnectWifi(viewModel, keyHolder.state.get()!!)
                }

            }
            NetworkState.ERROR_AUTHENTICATING -> {
                val msg = EncodedTextDecoder.decode(byteArrayOf(), 40)
                ToastUtil.showToast(msg)
                with(viewModel) {
                    submitValue(t.state.ordinal)
                    wifiViewModel.checkWifi(keyHolder.state.get()!!)
                    connectingViewModel.connectFinish(viewModel, false)
                }
            }
            else -> {}
        }
    }

}
