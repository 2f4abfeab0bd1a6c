/*
 * Loops the view's scale through the given values on both axes. The loop ends only when the
 * lifecycle is destroyed, because no other stop is offered.
 */
package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 视图按给定比例反复缩放 (呼吸效果), 生命周期销毁时停止.
 */
class ZoomAnimator(
    private val lifecycle: Lifecycle,
    private val view: View,
    private vararg val scales: Float
) : DefaultLifecycleObserver {

    private var animator: ValueAnimator? = null

    fun start() {
        // On a destroyed lifecycle nothing starts, since onDestroy would never come to end the
        // loop.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        lifecycle.addObserver(this)
        // Each cycle lasts 1000 ms with the scales spread evenly. For example, 1, 1.1, 1 grows for
        // 500 ms and shrinks for 500 ms.
        animator = ValueAnimator.ofFloat(*scales).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
            start()
        }
    }

    /**
     * Cancelling the animator ends the loop and leaves the view at its last scale.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        animator?.cancel()
        animator = null
        lifecycle.removeObserver(this)
    }

    companion object {
        /** Breathes the view (1 to 1.1 and back) for as long as the owner lives. */
        fun startZoom(view: View, owner: LifecycleOwner) = ZoomAnimator(owner.lifecycle, view, 1f, 1.1f, 1f).start()
    }
}
