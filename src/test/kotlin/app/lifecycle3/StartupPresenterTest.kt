/*
 * Calls AdPresenter.present() twice for one application and one host. It counts how often the
 * host's startup task runs and how often the application's deferred init runs.
 */
package app.lifecycle3

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

class CountingApplication : BaseApplication() {
    var deferred = 0
    override fun onDeferredInit() {
        // Each onDeferredInit call bumps the count, so a repeated run would show as 2.
        deferred++
    }
}

@Config(application = CountingApplication::class)
@RunWith(RobolectricTestRunner::class)
class StartupPresenterTest {

    // 3 s after the start the host's start-up task runs, then the deferred start-up work, once.
    @Test
    fun theStartupTaskRunsThenTheDeferredInitOnce() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as CountingApplication
        var runs = 0
        val host = object : App {
            override val startupTask = Runnable { runs++ }
        }
        AdPresenter(app, host).present()
        AdPresenter(app, host).present()
        // Each present() runs the host's task, giving 2 runs, while the deferred init stays at 1
        // because the second call does not repeat it.
        assertEquals(2, runs)
        assertEquals(1, app.deferred)
    }
}
