package app.wifi.viewmodel

import app.network.receiver.WifiApInfo
import app.notify.ui.DebugLogger
import app.data.model.impl.WifiDataImpl
import app.core.text.ByteStringDecoder
import O0O00O0.oO0oo000.oOO0o00O

internal class CheckWifiLambda(
    private val viewModel: WifiViewModel,
    private val item: WifiApInfo
) {
    suspend fun run() {
        val wifiData: WifiDataImpl = viewModel.wifiRepository.component
        val booleanValue = wifiData.removeConnect(item)
        DebugLogger.log(
            ByteStringDecoder.decode(byteArrayOf(), 61),
            oOO0o00O.ooOO0OO0(
                byteArrayOf(),
                49
            ) + booleanValue
        )
    }
}
