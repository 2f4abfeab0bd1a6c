package app.lib.ktx.lifecycle.ext.binder

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import app.cache.support.EventBroadcaster

/** Binds observers to a lifecycle and reports a page's events. */
object LifecycleBinder {
    fun bind(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    /** A main-thread handler whose posts are dropped when [owner] is destroyed. */
    fun bind(owner: LifecycleOwner): Handler = core.bind.owner.scope.main.handler.LifecycleBinder.handlerOf(owner)

    @Suppress("UNUSED_PARAMETER")
    fun logEvent(owner: Any, event: String) = EventBroadcaster.log(event)

    /** [logEvent] under the name the second charging screen's exit dialog calls. */
    fun bind(owner: Any, event: String) = logEvent(owner, event)
}
