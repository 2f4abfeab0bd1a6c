package lib.route.extra.core.support.binder

import app.storage4.Preferences

/** Hands a request from the page that opens a route to the page it opens, through a shared store. */
object LifecycleBinder {
    /** The value under [key], left in the store. */
    fun obtain(store: Preferences, key: String): Any? = store[key]

    /** The value under [key], taken out of the store. */
    fun pop(store: Preferences, key: String): Any? = store[key].also { store.remove(key) }
}
