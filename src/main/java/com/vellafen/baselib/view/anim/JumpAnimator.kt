package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Moves the view up and down through the given offsets, over and over; [duration] delays its start. */
class JumpAnimator(lifecycle: Lifecycle, view: View, private vararg val offsets: Float) : BaseAnimator<View>(lifecycle, view) {
    var duration = 0L
        set(value) {
            field = value
            view.postDelayed({ start() }, value)
        }

    override fun createAnimator(): ValueAnimator = ValueAnimator.ofFloat(*offsets).apply {
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { view.translationY = it.animatedValue as Float }
    }
}
