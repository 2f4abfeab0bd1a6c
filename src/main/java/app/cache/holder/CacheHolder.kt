/*
 * Singleton created once by a synchronized lazy, holding a copy-on-write set whose iterators work
 * on snapshots.
 */
package app.cache.holder

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

class CacheHolder {
    companion object {
        val instance: CacheHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheHolder() }
    }

    val espListener = CopyOnWriteArraySet<Any>()
}
