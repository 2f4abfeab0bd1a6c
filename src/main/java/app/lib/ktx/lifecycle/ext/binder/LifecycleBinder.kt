package app.lib.ktx.lifecycle.ext.binder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.cache.support.EventBroadcaster

/** Binds observers to a lifecycle and reports a page's events. */
object LifecycleBinder {
    fun bind(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    @Suppress("UNUSED_PARAMETER")
    fun logEvent(owner: Any, event: String) = EventBroadcaster.log(event)

    /** [logEvent] under the name the second charging screen's exit dialog calls. */
    fun bind(owner: Any, event: String) = logEvent(owner, event)
}
