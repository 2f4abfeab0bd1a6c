package app.base.util.cache.delegate.value

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

// A property delegate: on first read it takes the source's value, or the default where the source gives none, and keeps it.
open class CachedValue<T>(private val default: Callable<T>, private val source: Callable<T?>) {
    private var cached: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        cached ?: (source.call() ?: default.call()).also { cached = it }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cached = value
    }
}
