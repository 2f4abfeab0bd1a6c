/*
 * Adds up bytes over progress callbacks in refs passed in by the caller and forwards the running
 * totals to the download manager's listener, if one is set. Completion and failure go straight to
 * that listener.
 */
package app.networktest.delay

import app.progress.net.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

class NetworkDownloadListener(
    private val downloadManager: NetworkDownloadManager,
    private val bytesRead: Ref.LongRef,
    private val speedBytesRead: Ref.LongRef
) : ProgressListener {

    override fun update(bytesRead: Long, contentLength: Long, done: Long) {
        // The totals are kept in the refs, not in this object, so they last longer than this
        // listener.
        val totalBytes = this.bytesRead.element + bytesRead
        this.bytesRead.element = totalBytes

        // done is added only when this callback's bytesRead equals contentLength.
        if (bytesRead == contentLength) {
            this.speedBytesRead.element += done
        }

        downloadManager.listener?.update(bytesRead, totalBytes, this.speedBytesRead.element)
    }

    override fun onCompleted(success: Boolean) {
        downloadManager.listener?.onCompleted(success)
    }

    override fun onFailed(throwable: Throwable) {
        downloadManager.listener?.onFailed(throwable)
    }

    override fun onClose() {}
}
