/*
 * Asks the repository's WifiDataImpl to removeConnect the given access point, then writes a debug
 * log entry whose message ends with the boolean that call returned.
 */
package app.wifi.viewmodel

import app.network.receiver.WifiApInfo
import app.notify.ui.DebugLogger
import app.data.model.impl.WifiDataImpl
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as oOO0o00O

internal class CheckWifiLambda(
    private val viewModel: WifiViewModel,
    private val item: WifiApInfo
) {
    /**
     * Must be called from a coroutine, and the log entry is written only after removeConnect has
     * returned.
     */
    suspend fun run() {
        val wifiData: WifiDataImpl = viewModel.wifiRepository.component
        val booleanValue = wifiData.removeConnect(item)
        DebugLogger.log(
            ByteStringDecoder.decode(byteArrayOf(), 61),
            oOO0o00O.decode(
                byteArrayOf(),
                49
            ) + booleanValue
        )
    }
}
