/*
 * Drives one float animation at a time and publishes each step as an AnimationState on the channel
 * the base driver provides. Both start paths go through run, which cancels any current animator
 * before building a new one, so only the latest animation reports. start uses no delay, a
 * decelerating curve and two-decimal text. startWithDelay keeps the caller's delay and curve and
 * reports the plain float text. cancel, pause and resume act on whichever animator is current.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Counts a float from the first value to the last and reports each value on the channel
 * (two decimals for a shown amount, as it is for a progress).
 */
class ValueAnimatorDriver(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationState>) -> Unit
) : AnimatorDriver(lifecycleOwner, block) {

    private var animator: ValueAnimator? = null

    fun start(view: View, durationMs: Long, from: Float, to: Float) = start(view, durationMs, *floatArrayOf(from, to))

    override fun start(view: View, duration: Long, vararg values: Float) =
        run(0L, duration, DecelerateInterpolator(), true, values)

    /** Starts after [delay] ms; each value is reported as it is (a progress). */
    fun startWithDelay(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) =
        run(delay, duration, interpolator, false, values)

    private fun run(delay: Long, duration: Long, interpolator: TimeInterpolator, twoDecimals: Boolean, values: FloatArray) {
        // Cancelling a running animator fires its end callback, so the channel gets Ended for the
        // old run before Started for the new one.
        animator?.cancel()
        val valueAnimator = ValueAnimator.ofFloat(*values)
        animator = valueAnimator
        valueAnimator.startDelay = delay
        valueAnimator.duration = duration
        valueAnimator.interpolator = interpolator
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            // For example 0.5f reports "0.50" with two decimals and "0.5" otherwise; String.format
            // uses the default locale, so the decimal mark can differ.
            getChannel().value = AnimationState.Value(if (twoDecimals) String.format("%.2f", value) else value.toString())
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                getChannel().value = AnimationState.Started(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                getChannel().value = AnimationState.Ended(animation)
            }
        })
        valueAnimator.start()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}
