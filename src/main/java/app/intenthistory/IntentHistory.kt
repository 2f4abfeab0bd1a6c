/*
 * Stamps intents with a rising numeric request id and keeps a short record of the most recent
 * distinct ids seen. assignRequestId takes the next value from a shared counter and stores it as a
 * string extra on the intent. recordRecent reads an id from a string extra and pushes any id not
 * already held to the front of recentList, mirroring it in recentSet. Both collections are changed
 * together under a lock on recentSet and trimmed to MAX_RECENT entries.
 */
package app.intenthistory

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import app.progress.scope.ScopeUtil as LazyFactory
import text.decode.StringDecoder
import android.content.Intent
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object IntentHistory {
    // Seeded from the clock so ids start at a different value on each run.
    val requestCounter = LazyFactory.create {
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }
    /**
     * Kept in step with recentList so membership checks avoid scanning the list.
     */
    val recentSet: HashSet<String> = HashSet(32)
    val recentList: LinkedList<String> = LinkedList()
    const val MAX_RECENT = 10

    init {
        // Decoded at class load; the results are not used.
        ByteStringDecoder.decode(byteArrayOf(), 61)
        ByteStringDecoder.decode(byteArrayOf(), 76)
    }

    fun assignRequestId(intent: Intent): String {
        val count = requestCounter.value.incrementAndGet().toString()
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 125), count)
        return count
    }

    /**
     * Returns the id only when it is newly recorded; an id already present returns an empty
     * string, and an intent without the extra returns a decoded value instead.
     */
    fun recordRecent(intent: Intent): String {
        val requestId =
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 0)) ?: ""
        if (requestId.isEmpty()) {
            return ByteStringDecoder.decode(byteArrayOf(), 0)
        } else {
            val added = if (requestId.isEmpty()) {
                false
            } else !recentSet.contains(requestId)
            LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 186))
                .debug(ByteStringDecoder.decode(byteArrayOf(), 149) + added + StringDecoder.decode(
                    byteArrayOf(),
                    108
                ) + requestId
                )
            if (!added) return ""
            if (requestId.isEmpty()) {
                return requestId
            } else {
                synchronized(recentSet) {
                    recentList.addFirst(requestId)
                    recentSet.add(requestId)
                }
                LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 186))
                    .debug(ByteStringDecoder.decode(byteArrayOf(), 229) + requestId)
                // With 11 entries, one pollLast drops the oldest id from both collections, leaving
                // 10.
                if (recentList.size > MAX_RECENT) {
                    synchronized(recentSet) {
                        while (recentList.size > MAX_RECENT) {
                            recentList.pollLast()?.let { recentSet.remove(it) }
                        }
                    }
                }
                return requestId
            }
        }
    }
}
