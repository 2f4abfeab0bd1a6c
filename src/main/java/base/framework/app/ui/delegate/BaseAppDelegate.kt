package base.framework.app.ui.delegate

import android.app.Application
import android.content.Context
import android.os.Build
import base.framework.app.service.state.StateHolder
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.ServiceLoader
import java.util.concurrent.Executors

/**
 * What an Application hands its start to: it forwards [attachBaseContext] and [onCreate], and [onCreate] runs
 * [setup] with the process name and whether this is a sub-process; then the start-up modules ([IAppCallback]).
 */
abstract class BaseAppDelegate(val app: Application) {

    /** The version suffix of this process's stored state, set in [setup]. */
    var processSuffix: String? = null

    val stateHolder: StateHolder by lazy { createStateHolder() }

    val receiverOptions: Any by lazy { createReceiverOptions() }

    abstract fun createStateHolder(): StateHolder

    /** The app's `app.bridge.navigation.ReceiverOptions` (typed Any here so that this base builds apart from that family). */
    abstract fun createReceiverOptions(): Any

    abstract fun setup(processName: String, isSubProcess: Boolean)

    /** The start-up modules listed in META-INF/services, highest priority first. */
    val callbacks: List<IAppCallback> by lazy {
        ServiceLoader.load(IAppCallback::class.java, javaClass.classLoader).sortedByDescending { it.getPriority() }
    }

    open fun attachBaseContext(context: Context) {
        callbacks.forEach { it.attachBaseContext(app, context) }
    }

    open fun onCreate() {
        val processName = (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null) ?: app.packageName
        setup(processName, processName != app.packageName)
        val async = callbacks.filter { it.isAsync() }
        callbacks.filterNot { it.isAsync() }.forEach { it.onCreate(app) }
        if (async.isNotEmpty()) Executors.newSingleThreadExecutor().apply { async.forEach { execute { it.onCreate(app) } } }.shutdown()
    }

    fun onLowMemory() = callbacks.forEach { it.onLowMemory(app) }

    fun onTrimMemory(level: Int) = callbacks.forEach { it.onTrimMemory(app, level) }

    fun onTerminate() = callbacks.forEach { it.onTerminate(app) }
}
