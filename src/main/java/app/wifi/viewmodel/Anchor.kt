/*
 * Runs a ScanWifiBlock over the view model's repository on the main dispatcher and shows a decoded
 * toast only when that block returns false.
 */
package app.wifi.viewmodel

import app.app.wifi.data.ScanWifiBlock
import text.decode.StringDecoder
import app.ui.toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在主线程执行仓库操作，失败时提示
 */
class Anchor(
    private val viewModel: WifiViewModel
) {
    suspend fun run(){
        val repository = viewModel.wifiRepository
        // The caller suspends until the block completes on the main thread, so the result is known
        // before the check below.
        val success = withContext(Dispatchers.Main, ScanWifiBlock(repository, true))
        
        if (!success) {
            val str = StringDecoder.decode(byteArrayOf(), 69)
            ToastUtil.showToast(str)
        }
    }
}
