/*
 * Subclasses supply the animator; this base class starts it and ties it to a lifecycle. Destroying
 * the lifecycle calls stop, which also removes the observer.
 */
package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A repeating animation of a view that stops when asked or when its lifecycle is destroyed. */
abstract class BaseAnimator<T : View>(private val lifecycle: Lifecycle, protected val view: T) : DefaultLifecycleObserver {

    private var animator: ValueAnimator? = null

    protected abstract fun createAnimator(): ValueAnimator

    fun start() {
        // A destroyed lifecycle would never call onDestroy again, so nothing is started.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.addObserver(this)
        // Cancelling the previous animator keeps a restart from leaving two animators driving one
        // view.
        animator?.cancel()
        animator = createAnimator().apply { start() }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        lifecycle.removeObserver(this)
    }

    /**
     * True from start until stop.
     */
    val isRunning get() = animator != null

    override fun onDestroy(owner: LifecycleOwner) = stop()
}
