/*
 * Moves a coin image in a straight line as a ValueAnimator runs: the optional listener gets each
 * frame's animated value first, then that value sets the fraction of the way from the start bounds
 * to the end bounds.
 */
package app.ui.anim.coin

import android.animation.ValueAnimator
import android.widget.ImageView
import text.decode.StringDecoder as ByteStringDecoder

class OverlayAnimatorListener(
    val progressListener: CoinFlyAnimation.AnimationListener?,
    val targetView: ImageView,
    val startPoint: CoinFlyAnimation.Bounds,
    val endPoint: CoinFlyAnimation.Bounds
) : ValueAnimator.AnimatorUpdateListener {
    // Reports the animated value and moves targetView between startPoint and endPoint by it.
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue
        if (animatedValue == null) {
            throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 32))
        } else {
            val progress = animatedValue as Float
            progressListener?.let { listener ->
                listener.update(progress.toFloat())
            }
            val animator = CoinFlyAnimator
            // With startPoint.left 0, endPoint.left 100 and progress 0.25, x becomes 25. A
            // progress outside 0..1 places the image past either end.
            targetView.x = startPoint.left + (endPoint.left - startPoint.left) * progress
            targetView.y = startPoint.top + (endPoint.top - startPoint.top) * progress
        }
    }
}
