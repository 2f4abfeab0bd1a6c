/*
 * Receives an integer state and logs it with a decoded tag and message prefix. It sets the view
 * model's finishEvent to true only when the value is 2.
 */
package app.wifi.detail

import text.decode.StringDecoder as ByteStringDecoder
import app.notify.ui.DebugLogger
import com.vellafen.sceneslib.manager.network.NetworkState
import text.decode.StringDecoder

internal class ConnectStateCallback(
    private val viewModel: WifiDetailViewModel
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        DebugLogger.log(StringDecoder.decode(byteArrayOf(), 154), ByteStringDecoder.decode(byteArrayOf(), 193) + value)

        val state = NetworkState.CONNECTED
        if (value == 2) {
            // Connection successful, operation is complete
            viewModel.finishEvent.value = true
        }
    }
}
