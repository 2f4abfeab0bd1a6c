/*
 * Runs the download-speed step of the test. It restarts the view model's timeout job, reads a JSON
 * header into NetworkUrls to choose the Wi-Fi URL, and falls back to a decoded default when that
 * URL is null or empty. It then cancels any earlier download manager, wires a new one with a
 * progress listener that holds the coroutine's continuation, starts the download and stores the
 * manager on the view model. invoke stays suspended until that continuation is resumed, then posts
 * progress 60.
 */
package app.networktest.delay

import app.config.device.SessionManager
import app.progress.scope.ScopeUtil
import app.network.config.NetworkUrls
import app.net.diag.TrafficLog
import text.decode.StringDecoder as ByteStringDecoder
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import androidx.lifecycle.LifecycleOwner
import text.decode.StringDecoder
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class TaskDataLambda(
    private val viewModel: NetworkTestViewModel,
    private val scope: LifecycleOwner
) {
    /**
     * Executes the network download test.
     *
     * @return always true, once the download callback has resumed the test
     */
    suspend operator fun invoke(): Boolean {
        TrafficLog.logWarning( StringDecoder.decode(byteArrayOf(), 71), ByteStringDecoder.decode(byteArrayOf(), 205), )
        // Cancelling first leaves at most one timeout job per run.
        viewModel.downloadJob?.cancel()
        viewModel.downloadJob = ScopeUtil.launchSafely(viewModel) { viewModel.downloadTimeout() }

        // Suspends until the download callback resumes the continuation
        suspendCoroutine<Boolean> { continuation ->
            // Read the config that holds the download URL
            val configUrl = SessionManager.instance.getHeader(StringDecoder.decode(byteArrayOf(), 63))
            TrafficLog.logWarning( ByteStringDecoder.decode(byteArrayOf(), 243), ByteStringDecoder.decode(byteArrayOf(), 91) + configUrl )

            var targetUrl: String? = null
            val config = try {
                Gson().fromJson(configUrl, NetworkUrls::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            targetUrl = config?.wifiUrl
            TrafficLog.logWarning( ByteStringDecoder.decode(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 196) + targetUrl )
            if (targetUrl.isNullOrEmpty()) {
                targetUrl = StringDecoder.decode(byteArrayOf(), 42)
            }
            // A val snapshot of the chosen URL, so the listener captures a value that no longer
            // changes.
            val url = targetUrl

            TrafficLog.logWarning( StringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 60) + url )

            // 1. 清理旧任务
            viewModel.downloadManager?.cancel()

            // 2. 初始化新任务
            val startTime = System.currentTimeMillis()
            // This mutable box is shared with the listener, which can update it across callbacks.
            val lastUpdateTime = Ref.LongRef()

            val manager = NetworkDownloadManager(scope)

            manager.listener = TaskProgressListener(url, lastUpdateTime, startTime, continuation, viewModel, scope)

            // The manager is marked active before startDownload is called.
            manager.isActive.set(true) // 标记成功启动

            // 3. 执行下载
            val dummyStart = Ref.LongRef()
            val dummySize = Ref.LongRef()
            manager.startDownload(url, NetworkDownloadListener(manager, dummyStart, dummySize))

            // 保存引用，以便后续 cancel
            viewModel.downloadManager = manager
        }

        // Reached only after the continuation resumes; the Boolean it resumes with is discarded,
        // and true is always returned.
        viewModel.progress.postValue(60f)
        return true
    }
}
