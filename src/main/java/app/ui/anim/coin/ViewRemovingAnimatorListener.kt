/*
 * Forwards animation start to an optional start listener. On end, it removes the animated
 * ImageView from its parent and then notifies the optional end listener with the stored
 * ValueAnimator.
 */
package app.ui.anim.coin

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.anim.coin.CoinFlyAnimation as AnimationHelper

/**
 * View移除自定义AnimatorListener
 *
 */
class ViewRemovingAnimatorListener(
    private val parent: ViewGroup,
    private val view: ImageView,
    private val endListener: AnimationHelper.AnimationListener?,
    private val animator: ValueAnimator,
    private val startListener: AnimationHelper.AnimationListener?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        startListener?.onAnimationStart(animation)
    }

    /**
     * 在动画结束时移除View
     */
    override fun onAnimationEnd(animation: Animator) {
        // Removal happens first, so the end callback sees the view already detached.
        parent.removeView(view)
        // Passes the animator from the constructor, not the animation argument.
        endListener?.onAnimationEnd(animator)
    }

    /**
     * Nothing happens on cancel here. Android still calls onAnimationEnd after a cancel, so the
     * view is removed either way.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
