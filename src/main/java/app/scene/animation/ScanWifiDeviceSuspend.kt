/*
 * Scans for devices on the view model's current Wi-Fi network and streams each item found into
 * networkItems as it arrives. It must be called from a coroutine. Without an SSID it reports false
 * at once.
 */
package app.scene.animation

import android.util.Log
import app.data.model.WifiConnectRepository
import app.network.config.StringPair
import com.vellafen.sceneslib.manager.network.ConnectInfo
import text.decode.StringDecoder as EncodedTextDecoder

class ScanWifiDeviceSuspend(
    private val viewModel: NetworkCheckViewModel,
    private val onResult: (Boolean) -> Unit
) {

    /**
     * 扫描内网设备；扫描用时不足 8 秒时先等待补足，再回调扫描结果。
     */
    suspend fun run() {
        val connectInfo = viewModel.connectInfo.value

        val ssid = (connectInfo?.value as ConnectInfo?)?.ssid


        if (ssid.isNullOrEmpty()) {
            onResult.invoke(false)
            return
        }

        val currentTime = System.currentTimeMillis()
        val items =  ArrayList<StringPair>()

        val result = (viewModel.repository.lazyComponent.value as WifiConnectRepository)
            .requestConnection(ssid) {
                Log.i(
                    EncodedTextDecoder.decode(byteArrayOf(), 196),
                    EncodedTextDecoder.decode(byteArrayOf(), 166) + it
                )
                // The same list instance is posted each time. postValue may merge posts that
                // arrive before the main thread runs, but the last delivery still holds every item
                // found.
                items.add(it)
                viewModel.networkItems.postValue(items)

            }

        val elapsed = System.currentTimeMillis() - currentTime
        if (elapsed < 8000)
        {
            // For example, if the scan took 3000 ms, this waits 5000 ms; a scan of 8000 ms or more
            // reports without waiting.
            viewModel.waitAdLoadEnd(8000 - elapsed)
        }

        onResult.invoke(result)
    }
}
