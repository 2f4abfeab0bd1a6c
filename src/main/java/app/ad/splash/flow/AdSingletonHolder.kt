package app.ad.splash.flow

import common.util.lang.delegate.LazyFactory
import text.decode.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdSingletonHolder private constructor() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 192)
        }

        val instance by LazyFactory.lazy { AdSingletonHolder() }
    }

    val started: AtomicBoolean = AtomicBoolean(false)
}
