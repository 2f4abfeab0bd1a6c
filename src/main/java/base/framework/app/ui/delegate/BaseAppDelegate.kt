package base.framework.app.ui.delegate

import android.app.Application
import android.content.Context
import android.os.Build
import base.framework.app.service.state.StateHolder

/**
 * What an Application hands its start to: it forwards [attachBaseContext] and [onCreate], and [onCreate] runs
 * [setup] with the process name and whether this is a sub-process.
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

    open fun attachBaseContext(context: Context) {}

    open fun onCreate() {
        val processName = (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null) ?: app.packageName
        setup(processName, processName != app.packageName)
    }
}
