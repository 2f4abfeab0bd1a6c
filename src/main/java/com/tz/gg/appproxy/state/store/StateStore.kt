package com.tz.gg.appproxy.state.store

import com.tz.gg.appproxy.state.ProxyState

// Holds the proxy's current state; none until the proxy's config has come.
object StateStore {
    @Volatile
    var state: ProxyState? = null

    fun current(): ProxyState? = state
}
