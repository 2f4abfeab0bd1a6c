/*
 * Holds a single lazily created instance, built on first access through LazyFactory. It carries an
 * AtomicBoolean initialization flag that starts false.
 */
package app.ad.splash.flow

import app.progress.scope.ScopeUtil as LazyFactory
import text.decode.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdSingletonHolder private constructor() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 192)
        }

        val instanceLazy = LazyFactory.create { AdSingletonHolder() }
        val instance by instanceLazy
    }

    val initialized: AtomicBoolean = AtomicBoolean(false)
}
