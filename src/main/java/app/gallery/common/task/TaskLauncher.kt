package app.gallery.common.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Runs a gallery task (a suspending step) on the main thread. */
object TaskLauncher {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun launch(task: suspend () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) { task() }
    }
}
