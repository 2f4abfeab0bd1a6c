package app.cache.support

import android.util.Log
import app.link.router.LinkTracker
import java.util.concurrent.CopyOnWriteArrayList

// The app's analytics events: each goes to the log as one line with its params, and to the trackers registered in the app.
object EventBroadcaster {

    private const val TAG = "EventBroadcaster"

    private val listeners = CopyOnWriteArrayList<LinkTracker>()

    // The callers reach the one sender under several names.
    @JvmField
    val instance: EventBroadcaster = this

    @JvmField
    val baseInstance: EventBroadcaster = this

    @JvmField
    val DEFAULT: EventBroadcaster = this

    fun getInstance(): EventBroadcaster = this

    fun addListener(listener: LinkTracker) {
        listeners.addIfAbsent(listener)
    }

    fun broadcast(name: String) {
        Log.i(TAG, name)
        for (listener in listeners) listener.logInfo(name)
    }

    fun broadcast(name: String, params: Map<String, Any?>?) {
        if (params == null) return broadcast(name)
        // Trackers take text values: a null value is left out.
        val values = LinkedHashMap<String, String>()
        for ((key, value) in params) if (value != null) values[key] = value.toString()
        Log.i(TAG, "$name $values")
        for (listener in listeners) listener.logEvent(name, values)
    }

    fun report(name: String) = broadcast(name)

    fun report(name: String, params: Map<String, Any?>?) = broadcast(name, params)

    fun dispatch(name: String) = broadcast(name)

    fun send(name: String) = broadcast(name)

    fun recordingEvent(name: String, params: Map<String, Any?>?) = broadcast(name, params)

    fun record(name: String) = broadcast(name)

    fun log(name: String) = broadcast(name)

    fun logInfo(name: String) = broadcast(name)

    fun logEvent(name: String) = broadcast(name)

    fun logParams(name: String, params: Map<String, Any?>?) = broadcast(name, params)

    fun logEvent(name: String, params: Map<String, Any?>?) = broadcast(name, params)

    fun post(name: String) = broadcast(name)

    fun postEntry(name: String) = broadcast(name)

    fun onEvent(name: String) = broadcast(name)

    fun notify(name: String) = broadcast(name)

    fun navigate(name: String) = broadcast(name)

    // Nothing is queued (each event goes out at once), so a flush sends just its own event.
    fun flushEvents(name: String) = broadcast(name)
}
