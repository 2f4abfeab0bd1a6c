/*
 * Loops the view's rotation through the given angles, 2000 ms per cycle.
 */
package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Turns the view through the given angles, over and over. */
class SpinAnimator(lifecycle: Lifecycle, view: View, private vararg val angles: Float) : BaseAnimator<View>(lifecycle, view) {
    /**
     * The angles are spaced evenly over the cycle. For example, 0 and 360 make one full turn every
     * 2 seconds.
     */
    override fun createAnimator(): ValueAnimator = ValueAnimator.ofFloat(*angles).apply {
        duration = 2000L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { view.rotation = it.animatedValue as Float }
    }
}
