/*
 * Rocks the view's rotation between -8 and 8 degrees in a loop of 1200 ms.
 */
package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes the view by a few degrees, over and over. */
class JitterAnimator(lifecycle: Lifecycle, view: View) : BaseAnimator<View>(lifecycle, view) {
    /**
     * Seven values make six 200 ms intervals. The last interval, 0 to 0, is a 200 ms pause before
     * each repeat.
     */
    override fun createAnimator(): ValueAnimator = ValueAnimator.ofFloat(0f, -8f, 8f, -8f, 8f, 0f, 0f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { view.rotation = it.animatedValue as Float }
        addListener(object : android.animation.AnimatorListenerAdapter() {
            // A cancel, as stop does, puts the view back upright.
            override fun onAnimationCancel(animation: android.animation.Animator) { view.rotation = 0f }
        })
    }
}
