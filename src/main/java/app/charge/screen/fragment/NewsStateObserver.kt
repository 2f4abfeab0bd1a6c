/*
 * Observes news-state updates and acts only when the state's ordinal is 2. It then broadcasts an
 * event with parameters built by the host, logs a second event, and posts a fragment replacement
 * through the host's lifecycle binder. Any other state, or null, is ignored.
 */
package app.charge.screen.fragment

import androidx.lifecycle.Observer
import app.cache.support.EventBroadcaster
import app.lib.ktx.lifecycle.ext.binder.LifecycleBinder
import com.tz.gg.zz.lock.empty.NewsState
import app.launch3.DumEx

class NewsStateObserver<T>(val host: DumEx) :
    Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast means a non-NewsState value throws here; null passes through and is
        // then skipped.
        val newsState = t as NewsState?
        if (newsState != null && newsState.ordinal == 2) {
            val broadcaster = EventBroadcaster.instance

            // undo the chained XOR over the bytes
            val eventBytes = byteArrayOf()
            for (index in eventBytes.size - 1 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 178).toByte()
            // The host builds the broadcast parameters from the fixed argument 237.
            broadcaster.broadcast(String(eventBytes, Charsets.UTF_8), host.buildParams(237))

            val logBytes = byteArrayOf()
            for (index in logBytes.size - 1 downTo 1) {
                logBytes[index] = (logBytes[index].toInt() xor logBytes[index - 1].toInt()).toByte()
            }
            if (logBytes.isNotEmpty()) logBytes[0] = (logBytes[0].toInt() xor 35).toByte()
            broadcaster.log(String(logBytes, Charsets.UTF_8))

            // Posting defers the fragment replacement until after onChanged returns, so it runs
            // after both events have been sent.
            LifecycleBinder.bind(host).post(FragmentReplaceRunnable(host))
        }
    }
}
