/*
 * Logs the current pending count, then resumes the coroutine with true once the shared counter is
 * zero or below. While the count is above zero it returns without resuming.
 */
package app.permission.ui.dialog

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import java.util.concurrent.atomic.AtomicInteger
import text.decode.StringDecoder as ByteStringDecoder
import app.net.sync.PermissionRequester

class PendingCountChecker(
    val counter: AtomicInteger,
    val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        PermissionRequester.getInstance().logInfo(ByteStringDecoder.decode(byteArrayOf(), 118) + counter.get())
        // 所有待处理项都完成后才继续
        if (counter.get() <= 0) {
            continuation.resume(true)
        }
    }
}
