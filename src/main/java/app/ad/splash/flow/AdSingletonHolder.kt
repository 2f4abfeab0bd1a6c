package app.ad.splash.flow

import app.progress.scope.ScopeUtil as LazyFactory
import text.decode.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdSingletonHolder private constructor() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 192)
        }

        val instance by LazyFactory.create { AdSingletonHolder() }
    }

    val started: AtomicBoolean = AtomicBoolean(false)
}
