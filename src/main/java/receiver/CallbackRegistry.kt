/*
 * Collects callbacks and fans work out to them; register and dispatchAll both lock on the map, so
 * registering waits while a dispatch is running.
 */
package receiver

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer

class CallbackRegistry<CB : Any> {

    // Callbacks keyed by their hash code, so each one is registered only once
    val callbacks: ArrayMap<Int, CB> = ArrayMap()

    fun dispatchAll(consumer: Consumer<CB>) {
        synchronized(callbacks) {
            for (index in 0 until callbacks.size) {
                val callback = callbacks.valueAt(index)
                try {
                    consumer.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun register(callback: CB) {
        synchronized(callbacks) {
            val key = callback.hashCode()
            // Two different callbacks with equal hash codes share a key, so the later one is
            // ignored rather than stored.
            if (!callbacks.containsKey(key)) {
                callbacks[key] = callback
            }
        }
    }
}
