/*
 * Asks the repository's dialog helper to disconnect, then logs a decoded prefix followed by the
 * returned result.
 */
package app.wifi.viewmodel

import app.notify.ui.DebugLogger
import text.decode.StringDecoder as ByteStringDecoder

/**
 * 断开WiFi并输出结果日志
 */
class BitmapFileSaver(
    private val viewModel: WifiViewModel
) {
    suspend fun run(){
        val success = viewModel.wifiRepository.dialogHelper.disconnect()
        val str = ByteStringDecoder.decode(byteArrayOf(), 229)
        // The result is appended to the decoded message string, so the log shows it as text.
        DebugLogger.log(ByteStringDecoder.decode(byteArrayOf(), 4), str + success)
    }
}
