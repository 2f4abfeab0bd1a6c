package app.lifecycle.observer

import androidx.lifecycle.Observer

// Hands every change to the observer it wraps.
class WrappedObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
    }
}
