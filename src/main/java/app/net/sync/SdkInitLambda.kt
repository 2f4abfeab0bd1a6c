/*
 * Logs a warning with the retry delay appended, suspends for that delay, then calls performSync
 * with a decoded string and true.
 */
package app.net.sync

import app.util2.DebugLog
import kotlinx.coroutines.delay
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

// Waits for the computed delay, then starts the sync.
suspend fun SyncManager.initSdk() {
    val retryDelay = computeRetryDelay()

    DebugLog.logWarning(
        ByteStringDecoder.decode(byteArrayOf(), 204),
        StringDecoder.decode(byteArrayOf(), 33) + retryDelay
    )

    // This suspends the coroutine without blocking its thread.
    delay(retryDelay)
    performSync(
        ByteStringDecoder.decode(byteArrayOf(), 24),
        true
    )
}
