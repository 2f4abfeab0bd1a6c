// Stand-in for PureWriter's com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper: forwards to the wrapped
// DefaultLifecycleObserver and equals it, so a new wrapper removes the observer it wraps.
package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ObscureDefaultLifecycleObserverWrapper(private val observer: DefaultLifecycleObserver) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = observer.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = observer.onStart(owner)

    override fun onResume(owner: LifecycleOwner) = observer.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = observer.onPause(owner)

    override fun onStop(owner: LifecycleOwner) = observer.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) = observer.onDestroy(owner)

    override fun equals(other: Any?): Boolean =
        other === observer || (other is ObscureDefaultLifecycleObserverWrapper && other.observer === observer)

    override fun hashCode(): Int = observer.hashCode()
}
