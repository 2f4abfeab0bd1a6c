package app.lifecycle3

import android.app.Application
import android.content.Context
import app.base.BaseComponent
import base.framework.app.ui.delegate.BaseAppDelegate
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's base Application: hands itself to the app component holder before anything else runs, hands its start to
 * the nested `Delegate` class of the running Application (a [BaseAppDelegate]) when it has one, and runs its deferred
 * start-up work once, off the start path.
 */
abstract class BaseApplication : Application() {

    private val deferredInitDone = AtomicBoolean(false)

    /** Made from the nested `Delegate(Application)` class of the running Application, if it has one. */
    val delegate: BaseAppDelegate? by lazy {
        javaClass.classes.firstOrNull { it.simpleName == "Delegate" && BaseAppDelegate::class.java.isAssignableFrom(it) }
            ?.getConstructor(Application::class.java)?.newInstance(this) as BaseAppDelegate?
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        BaseComponent.init(this)
        delegate?.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        delegate?.onCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        delegate?.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        delegate?.onTrimMemory(level)
    }

    override fun onTerminate() {
        delegate?.onTerminate()
        super.onTerminate()
    }

    /** The start-up work that can wait; run once by [runDeferredInit]. */
    open fun onDeferredInit() {}

    companion object {
        @JvmStatic
        fun runDeferredInit(app: BaseApplication) {
            if (app.deferredInitDone.compareAndSet(false, true)) {
                app.onDeferredInit()
            }
        }
    }
}
