// Stand-in for PureWriter's com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper: forwards to the wrapped
// LifecycleEventObserver and equals it, so a new wrapper removes the observer it wraps.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleEventObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean =
        other === observer || (other is ObscureLifecycleEventObserverWrapper && other.observer === observer)

    override fun hashCode(): Int = observer.hashCode()
}
