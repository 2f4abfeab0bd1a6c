/*
 * Waits five seconds to simulate a download timeout, writes a log entry, then asks the view
 * model's download manager to stop.
 */
package app.networktest.delay

import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.delay
import app.net.diag.TrafficLog
import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as ByteStringDecoder

/**
 * 下载超时
 */
suspend fun NetworkTestViewModel.downloadTimeout(): Unit? {
    // 模拟超时
    delay(5 * 1000L)
    TrafficLog.loge(ByteStringDecoder.decode(byteArrayOf(), 59), oOO0o00O.decode(byteArrayOf(), 142))
    val manager: NetworkDownloadManager? = downloadManager
    // Yields null without stopping anything when no download manager is set; otherwise returns
    // whatever stopDownload returns.
    return manager?.stopDownload()
}
