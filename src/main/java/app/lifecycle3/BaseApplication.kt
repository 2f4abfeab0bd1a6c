package app.lifecycle3

import android.app.Application
import android.content.Context
import app.base.BaseComponent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's base Application: hands itself to the app component holder before anything else runs,
 * and runs its deferred start-up work once, off the start path.
 */
abstract class BaseApplication : Application() {

    private val deferredInitDone = AtomicBoolean(false)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        BaseComponent.init(this)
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
