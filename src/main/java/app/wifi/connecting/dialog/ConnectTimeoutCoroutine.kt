/*
 * Counts down a connection timeout by waking about once a second and writing the elapsed share of
 * timeoutMills to progressLiveData. Once the time is used up, it logs, shows a toast, submits the
 * ERROR_TIMEOUT ordinal to the dialog and calls connectFinish with false. Only coroutine
 * cancellation at a delay can end it earlier.
 */
package app.wifi.connecting.dialog

import app.notify.ui.DebugLogger
import text.decode.StringDecoder as EncodedTextDecoder
import app.ui.toast.ToastUtil
import com.vellafen.sceneslib.manager.network.NetworkState
import text.decode.StringDecoder
import kotlinx.coroutines.delay

suspend fun ConnectingViewModel.connectTimeout(
    timeoutMills: Long,
    dialog: WifiConnectingDialog
) {
    val beginTimeMill = System.currentTimeMillis()

    delay(1000)
    while (true) {
        val cost = System.currentTimeMillis() - beginTimeMill
        // With timeoutMills 5000 and cost 2000, progress becomes 40.0; with timeoutMills 0 the
        // first check breaks, so the division never runs.
        if (cost >= timeoutMills) {
            break
        }

        // 规定：0~100，与真实用时的百分比相等
        progressLiveData.value = cost * 100.0f / timeoutMills
        delay(1000)
    }

    DebugLogger.log(
        StringDecoder.decode(byteArrayOf(), 184),
        EncodedTextDecoder.decode(byteArrayOf(), 130)
    )
    val msg = EncodedTextDecoder.decode(byteArrayOf(), 189)
    ToastUtil.showToast(msg)
    val netState = NetworkState.ERROR_TIMEOUT

    dialog.submitValue(netState.ordinal)
    connectFinish(dialog, false)
}
