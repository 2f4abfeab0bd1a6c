/*
 * Application lifecycle callback that writes one decoded key/value entry into the shared
 * StringStore during application onCreate. Its other lifecycle hooks are empty, and it reports
 * priority 0 and false for isAsync.
 */
package app.init

import app.cache.store.StringStore
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {

    override fun getPriority(): Int = 0

    override fun isAsync(): Boolean = false

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onCreate(application: Application) {
        // The key and the value are decoded again on each call, and no copy of either is kept.
        StringStore.instance.putEntry(
            StringDecoder.decode(byteArrayOf(), 178),
            ByteStringDecoder.decode(byteArrayOf(), 255)
        )
    }

    override fun onLowMemory(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onTerminate(application: Application) {}

}
