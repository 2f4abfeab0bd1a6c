package app.net.report

import app.data.store.CacheEntry

object ClearSessionAction : (CacheEntry)->Unit {
    override fun invoke(entry: CacheEntry) {
        // The saved entry needs no further handling.
    }

}
