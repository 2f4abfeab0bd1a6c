/*
 * Application callback that, on create, watches the consent state held by AppProxy and sets the
 * retry fields on ComponentRegistry. When a consent value passes the check in the observer, it
 * starts session-state observation once per AdSingletonHolder instance and registers two lifecycle
 * components. The other lifecycle hooks do nothing.
 */
package app.init2

import text.decode.StringDecoder
import androidx.lifecycle.Observer
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.fragment.router.ComponentRegistry
import app.ad.splash.flow.AdLifecycleHandler
import app.ad.splash.flow.AdSingletonHolder
import app.ad.splash.flow.LifecycleListener
import app.ad.splash.flow.StatusObserver
import app.cache.support.AppProxy
import app.config.device.SessionManager
import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 114)
        }
    }

    override fun onCreate(application: Application) {
        // observeForever has no lifecycle owner, so this observer stays attached and runs on every
        // later consent change.
        AppProxy.consentState.observeForever(ConsentChangeObserver)

        ComponentRegistry.getInstance().retryCount = 1
        ComponentRegistry.getInstance().maxRetries = 3
    }

    private object ConsentChangeObserver : Observer<Any?> {
        override fun onChanged(newValue: Any?) {
            // The cast allows null as well as a Boolean, but any other value type throws
            // ClassCastException here.
            if (BuilderDecoder.matches(byteArrayOf(), 242, newValue as Boolean?)) {
                val instance = AdSingletonHolder.instanceLazy.value as AdSingletonHolder

                // compareAndSet lets only the first passing change attach the session observer.
                // The two register calls below still run on every passing change.
                if (instance.initialized.compareAndSet(false, true)) {
                    SessionManager.sessionState.observeForever(StatusObserver(instance))
                }

                ComponentRegistry.getInstance().register(ByteStringDecoder.decode(byteArrayOf(), 45), LifecycleListener())
                ComponentRegistry.getInstance().register(StringDecoder.decode(byteArrayOf(), 149), AdLifecycleHandler())
            }
        }
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun getPriority(): Int {
        // One below Int.MAX_VALUE is the priority reported to whatever orders these callbacks.
        return Int.MAX_VALUE - 1
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun isAsync(): Boolean {
        return false
    }
}
