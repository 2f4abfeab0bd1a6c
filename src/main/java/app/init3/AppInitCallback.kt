/*
 * Registers an app lifecycle callback that runs synchronously with priority 0. On application
 * creation it fills the shared StringStore with four key/value pairs, each key and value produced
 * by StringDecoder.decode from a byte array and an int argument; the other lifecycle hooks do
 * nothing.
 */
package app.init3

import android.app.Application
import android.content.Context
import app.cache.store.StringStore
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {
    override fun getPriority(): Int {
        return 0
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        // ByteStringDecoder is only an alias import of the same StringDecoder, so both names call
        // one decoder. Each putEntry is chained on the result of the previous putEntry call.
        StringStore.instance.putEntry(
            StringDecoder.decode(byteArrayOf(), 95),
            ByteStringDecoder.decode(byteArrayOf(), 50)
        ).putEntry(
            ByteStringDecoder.decode(byteArrayOf(), 236),
                StringDecoder.decode(byteArrayOf(), 187)
            )
            .putEntry(
                ByteStringDecoder.decode(byteArrayOf(), 132),
                ByteStringDecoder.decode(byteArrayOf(), 6)
            )
            .putEntry(
                StringDecoder.decode(byteArrayOf(), 237),
                ByteStringDecoder.decode(byteArrayOf(), 88)
            )
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }
}
