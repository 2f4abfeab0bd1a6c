/*
 * Drives the pull-cover animation frame by frame. Each update hands the animator's Int value to
 * PullCoverLayout as the cover offset, then requests a new layout pass.
 */
package app.ui.cover

import android.animation.ValueAnimator
import com.vellafen.module.wifi.widget.PullCoverLayout

/**
 * 帘布动画 Listener
 * 把动画当前值交给 [PullCoverLayout] 并重新布局
 */
class CoverAnimatorListener(@JvmField val layout: PullCoverLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast requires an animator built with int values; a float animator would throw
        // ClassCastException here.
        PullCoverLayout.updateCoverOffset(layout, animator.animatedValue as Int)
        layout.requestLayout()
    }
}
