package base.framework.app.ui.delegate

import android.app.Application
import app.lifecycle3.AdPresenter
import app.lifecycle3.BaseApplication
import app.lifecycle3.StartupHost
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start-up block that the delegate launches in the app scope ([AdPresenter]): 3 s after the start, runs the
 * host's start-up task, then the Application's deferred start-up work once, off the start path. Built as the compiled block is, with its delegate, tracker and (unused) completion.
 */
class StartupTask(
    val delegate: BaseAppDelegate,
    val tracker: Application.ActivityLifecycleCallbacks,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (delegate.app as? BaseApplication)?.let { AdPresenter(it, StartupHost(it)).present() }
    }
}
