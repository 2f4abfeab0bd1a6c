/*
 * Runs a SuspendFunction2 block on the IO dispatcher to get a Boolean result, writes that result
 * to the debug log, then shows one of two decoded toast messages chosen by it.
 */
package app.wifi.viewmodel

import app.data.model.impl.SuspendFunction2
import app.network.receiver.WifiApInfo
import app.notify.ui.DebugLogger
import app.ui.toast.ToastUtil
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在IO线程获取结果，输出日志并按结果提示
 */
class AdPresenter(
    private val viewModel: WifiViewModel,
    private val context: WifiApInfo
) {
    suspend fun run(){
        // withContext suspends the caller until the block finishes on an IO thread, so success is
        // ready before the log and toast steps run.
        val success = withContext(Dispatchers.IO, SuspendFunction2())
        
        // 先输出调试日志
        DebugLogger.log(ByteStringDecoder.decode(byteArrayOf(), 76), ByteStringDecoder.decode(byteArrayOf(), 105) + success)
        
        // True shows the first decoded message and false shows the other, so each call shows
        // exactly one toast.
        if (success) {
            val str = StringDecoder.decode(byteArrayOf(), 199)
            ToastUtil.showToast(str)
        } else {
            val str = ByteStringDecoder.decode(byteArrayOf(), 151)
            ToastUtil.showToast(str)
        }
    }
}
