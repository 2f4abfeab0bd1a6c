/*
 * Turns the callbacks of a media view contract into named events on EventBroadcaster, and
 * publishes a NewsState to NewsStateHolder from hideLoading and showError. showLoading,
 * showMessage and hideLoading each dispatch one fixed event, then one of two further events
 * depending on whether VisitTracker reports a first visit. hideLoading also records the current
 * time in PageDatabase on a background coroutine and sends an extra event when two calls come
 * close together. showEmpty and showTitle send a string through a request from
 * createFirstKeyRequest and dispatch an event, while onResult and onError broadcast an event with
 * their argument as parameters. The class keeps no fields; the stored timestamp is its only
 * lasting state.
 */
package app.di.providers

import MediaContract
import app.storage4.Preferences as PageDatabase
import text.decode.StringDecoder
import app.cache.support.EventBroadcaster
import app.news.core.event.visit.VisitTracker
import app.news.core.page.request.createFirstKeyRequest
import app.popup.dialog.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsStateReporter : MediaContract.ViewContract {

    override fun showLoading() {
        val bytes = byteArrayOf()
        StringDecoder.decode(bytes, 79)
        EventBroadcaster.dispatch(String(bytes, Charsets.UTF_8))
        // Exactly one branch runs, so every call dispatches two events in total.
        if (VisitTracker.isFirstVisit()) {
            val visitBytes = byteArrayOf()
            StringDecoder.decode(visitBytes, 106)
            EventBroadcaster.dispatch(String(visitBytes, Charsets.UTF_8))
        } else {
            val visitBytes = byteArrayOf()
            StringDecoder.decode(visitBytes, 181)
            EventBroadcaster.dispatch(String(visitBytes, Charsets.UTF_8))
        }
    }

    override fun showMessage(message: String) {
        val bytes = byteArrayOf()
        StringDecoder.decode(bytes, 42)
        EventBroadcaster.dispatch(String(bytes, Charsets.UTF_8))
        // The message argument is not used in any event; only the first-visit check selects the
        // second event.
        if (VisitTracker.isFirstVisit()) {
            val visitBytes = byteArrayOf()
            StringDecoder.decode(visitBytes, 240)
            EventBroadcaster.dispatch(String(visitBytes, Charsets.UTF_8))
        } else {
            val visitBytes = byteArrayOf()
            StringDecoder.decode(visitBytes, 129)
            EventBroadcaster.dispatch(String(visitBytes, Charsets.UTF_8))
        }
    }

    override fun hideLoading() {
        val bytes = byteArrayOf()
        StringDecoder.decode(bytes, 121)
        EventBroadcaster.dispatch(String(bytes, Charsets.UTF_8))
        // The coroutine runs on GlobalScope, so the timestamp check can finish after this method
        // returns; the visit event and the SUCCESS state below never wait for it.
        GlobalScope.launch {
            // Undo the chained XOR encoding of the stored key
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (keyBytes[0].toInt() xor 40).toByte()
            val key = String(keyBytes, Charsets.UTF_8)
            val now = System.currentTimeMillis()
            // The old value is read before the new one is written, so the comparison always uses
            // the previous call's time; with the 0L default the first call's difference equals now
            // and never counts as a repeat.
            val prev = PageDatabase.getLong(key, 0L)
            PageDatabase.putLong(key, now)
            // Reported again within three seconds of the previous time
            if (abs(now - prev) < 3000L) {
                val eventBytes = byteArrayOf()
                for (i in eventBytes.size - 1 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 154).toByte()
                EventBroadcaster.dispatch(String(eventBytes, Charsets.UTF_8))
            }
        }
        if (VisitTracker.isFirstVisit()) {
            val visitBytes = byteArrayOf()
            StringDecoder.decode(visitBytes, 226)
            EventBroadcaster.dispatch(String(visitBytes, Charsets.UTF_8))
        } else {
            val visitBytes = byteArrayOf()
            StringDecoder.decode(visitBytes, 13)
            EventBroadcaster.dispatch(String(visitBytes, Charsets.UTF_8))
        }
        // SUCCESS is offered on every call, whatever the timing check finds.
        val state = NewsState.SUCCESS
        NewsStateHolder.offerState(state)
    }

    override fun showEmpty() {
        // Each call makes a new request; the sent string and the dispatched event name are built
        // by identical steps with the same constant.
        val request = createFirstKeyRequest()
        val requestBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            requestBytes[i] = (requestBytes[i].toInt() xor requestBytes[i - 1].toInt()).toByte()
        }
        requestBytes[0] = (requestBytes[0].toInt() xor 183).toByte()
        request.send(String(requestBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 183).toByte()
        EventBroadcaster.dispatch(String(eventBytes, Charsets.UTF_8))
    }

    override fun showTitle(title: String) {
        // Follows the same pattern as showEmpty, with a different length and constant; the title
        // argument is not used.
        val request = createFirstKeyRequest()
        val requestBytes = byteArrayOf()
        for (i in 28 downTo 1) {
            requestBytes[i] = (requestBytes[i].toInt() xor requestBytes[i - 1].toInt()).toByte()
        }
        requestBytes[0] = (requestBytes[0].toInt() xor 116).toByte()
        request.send(String(requestBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 28 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 116).toByte()
        EventBroadcaster.dispatch(String(eventBytes, Charsets.UTF_8))
    }

    override fun onResult(data: Any?) {
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 116).toByte()
        // The data argument, possibly null, goes straight to toParamMap, and its result becomes
        // the broadcast's parameters.
        EventBroadcaster.broadcast(String(bytes, Charsets.UTF_8), data.toParamMap())
    }

    override fun showError() {
        // Only publishes the ERROR state; unlike onError, it sends no event.
        val state = NewsState.ERROR
        NewsStateHolder.offerState(state)
    }

    override fun onError(msg: Any?) {
        val bytes = byteArrayOf()
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 211).toByte()
        // Like onResult, but with its own event name and the error value as parameters.
        EventBroadcaster.broadcast(String(bytes, Charsets.UTF_8), msg.toParamMap())
    }

}
