package app.lifecycle3

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean

/** The host whose start-up task the start runs 3 s after the start ([AdPresenter]). */
interface App {
    val startupTask: Runnable
}

/**
 * The application as the start's host: its start-up task registers the app's lifecycle callbacks ([AppLifeCallbacks]:
 * the online config refresh on resume, the log flush when no activity is left), once.
 */
class StartupHost(private val application: Application) : App {
    override val startupTask = Runnable {
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(AppLifeCallbacks())
        }
    }

    companion object {
        private val registered = AtomicBoolean(false)
    }
}
