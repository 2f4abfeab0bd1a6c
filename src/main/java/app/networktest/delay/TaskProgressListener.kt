/*
 * Turns download progress into a speed, at most one update per 50 ms, and posts it to the view
 * model's delayMillis. Both completion and failure stop the view model's download manager. Failure
 * first sets an error value with code -1 and the exception message. The waiting coroutine resumes
 * with true only in onClose.
 */
package app.networktest.delay

import androidx.lifecycle.LifecycleOwner
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder
import app.model.common.value.KeyedValue
import app.net.diag.TrafficLog
import app.progress.net.ProgressListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class TaskProgressListener(
    url: String,
    private val speedTotalCount: Ref.LongRef,
    private val startMill: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val callback: LifecycleOwner
) : ProgressListener {

    override fun update(bytesRead: Long, contentLength: Long, done: Long) {
        val now = System.currentTimeMillis()
        // speedTotalCount holds the time of the last accepted update. Integer division gives 0
        // until 50 ms have passed, so after 49 ms the result is 0 and the update is skipped.
        val speed = ((now - speedTotalCount.element) / 50)
        val isDone = speed > 0
        if (!isDone) {
            return
        }

        speedTotalCount.element = now
        // The speed is contentLength divided by the seconds since startMill. For example,
        // 2,000,000 bytes after 4000 ms gives 500,000.
        val speedVal = (contentLength / ((now - startMill) / 1000f)).toLong()

        TrafficLog.log(EncodedTextDecoder.decode(
            byteArrayOf(),
            111
        ), StringDecoder.decode(byteArrayOf(), 203) + speedVal)

        viewModel.delayMillis.postValue(
            KeyedValue(
                0,
                StringDecoder.decode(byteArrayOf(), 157),
                speedVal
            )
        )
    }

    override fun onCompleted(success: Boolean) {
        TrafficLog.log(EncodedTextDecoder.decode(
            byteArrayOf(),
            79
        ), StringDecoder.decode(byteArrayOf(), 63))
        viewModel.downloadManager?.stop()
    }

    override fun onFailed(throwable: Throwable) {
        TrafficLog.log(StringDecoder.decode(
            byteArrayOf(),
            0
        ), StringDecoder.decode(byteArrayOf(), 36))

        // setValue must run on the main thread, unlike the postValue used in update.
        viewModel.delayMillis.value = KeyedValue(-1, throwable.message)
        viewModel.downloadManager?.stop()
    }

    override fun onClose() {
        continuation.resume(true)
    }
}
