package core.app.base.monitor.task

import app.image.log.Logger as LogUtil
import app.shortcut.registry.FeatureRegistry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The out-of-app scene engine: once started, it (re)loads the registered pop-up scenes ([FeatureRegistry]), each
 * checking its availability again; the running load is the registry's `activeFeature`.
 */
class LifecycleEventHandler private constructor() {

    @Volatile
    var started = false
        private set

    // A scene whose check fails (e.g. at a hidden string) stops the load: logged.
    private val failure = CoroutineExceptionHandler { _, e -> LogUtil.log("scene load stopped: $e") }

    fun start() {
        started = true
        LogUtil.log("scene engine started")
        load()
    }

    fun refresh() {
        if (started) load()
    }

    private fun load() {
        val registry = FeatureRegistry.getInstance()
        registry.activeFeature?.cancel()
        registry.activeFeature = GlobalScope.launch(Dispatchers.Default + failure) { registry.refresh() }
    }

    companion object {
        private val instanceLazy by lazy { LifecycleEventHandler() }

        @JvmStatic
        fun getInstance(): LifecycleEventHandler = instanceLazy
    }
}
