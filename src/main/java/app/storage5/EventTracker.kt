/*
 * Reports events from one singleton along two paths. The report methods build maps with decoded
 * keys and pass them to EventBroadcaster.instance through StringDecoder helpers. onEvent and track
 * only write to android.util.Log under TAG. flush and report ask the broadcaster to flush.
 */
package app.storage5

import android.content.Context
import android.util.Log

import app.base.BaseComponent
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

object EventTracker {
    private fun getContext(): Context {
        return BaseComponent.baseAppComponent.context
    }

    fun reportEvent(eventName: String?) {
        // The map comes from buildMap, seeded with the event name, and the put below also stores
        // eventName under a decoded key.
        val app = BuilderDecoder.buildMap(byteArrayOf(), 157, eventName)
        app.put(EncodedTextDecoder.decode(byteArrayOf(), 0), eventName)
        BuilderDecoder.callMethod(byteArrayOf(), 70, EventBroadcaster.instance, app)
    }

    fun reportEventWithValue(eventName: String, value: String?) {
        val map = BuilderDecoder.buildMap(byteArrayOf(), 141, value)
        map.put(EncodedTextDecoder.decode(byteArrayOf(), 39), eventName)
        map.put(StringDecoder.decode(byteArrayOf(), 107), value)
        BuilderDecoder.callMethod(
            byteArrayOf(),
            170,
            EventBroadcaster.instance,
            map
        )
    }

    fun reportEventWithExtra(eventName: String?, extra: String?) {
        // Unlike the two methods above, this one uses buildMapAlt and callMethodWithArg to build
        // and send its map.
        val map = BuilderDecoder.buildMapAlt(byteArrayOf(), 133, extra)
        map[StringDecoder.decode(byteArrayOf(), 97)] = eventName
        map.put(StringDecoder.decode(byteArrayOf(), 28), extra)
        BuilderDecoder.callMethodWithArg(
            byteArrayOf(),
            11,
            EventBroadcaster.instance,
            map
        )
    }

    fun flush() {
        EventBroadcaster.instance
            .flushEvents(StringDecoder.decode(byteArrayOf(), 103))
    }

    /** Reports the tracker's pending events (as [flush]); the start's sync task calls it once its observers are set. */
    fun report() = flush()

    private const val TAG = "EventTracker"

    /**
     * Returns the object itself, so EventTracker.instance and EventTracker are the same reference.
     */
    val instance: EventTracker
        get() = this

    /** 上报一个事件 */
    fun onEvent(event: String) {
        track(event, null)
    }

    /** 上报一个事件，带一个取值 */
    fun onEvent(event: String, value: String?) {
        // The value goes in as a one-entry map, which is never empty. For example, onEvent("x",
        // null) logs "x {value=null}".
        track(event, mapOf("value" to value))
    }

    /** 上报一个事件，带参数；写入 android.util.Log */
    fun track(event: String, params: Map<String, *>? = null) {
        if (params.isNullOrEmpty()) {
            Log.i(TAG, event)
        } else {
            Log.i(TAG, "$event $params")
        }
    }
}
