/*
 * Plays two repeating ObjectAnimators on the same view together inside one AnimatorSet and reports
 * the set's callbacks on the channel. The listener built in init maps start, end, repeat and
 * cancel to Started, Ended, Idle and Cancelled. It publishes null once the set reference is
 * cleared. Because both children repeat indefinitely, the set ends only through cancel. Cancel
 * also drops the listener, so a start after cancel reports no state.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder

/**
 * <pre>
 *     desc   : 用 AnimatorSet 同时播放两个无限重复的属性动画
 * </pre>
 */
class AnimatorSetDriver(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationState>) -> Unit
) : AnimatorDriver(lifecycleOwner, block) {

    /**
     * Built in init and attached to each new set; cleared by cancel.
     */
    private var listener: Animator.AnimatorListener?
    private var animatorSet: AnimatorSet? = null
    override fun start(view: View, duration: Long, vararg values: Float) {
        // Cancelling the old set fires its cancel and end callbacks while animatorSet still points
        // to it, so observers get Cancelled and Ended before the new set starts.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        val objectAnimator1 = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 77), *values)
        val objectAnimator2 = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 77), *values)
        listener?.let { animatorSet?.addListener(it) }
        // The set's duration overrides each child's, so one cycle of either child lasts duration
        // milliseconds.
        animatorSet?.setDuration(duration)
        objectAnimator1?.repeatCount = ValueAnimator.INFINITE
        objectAnimator1?.repeatMode = ValueAnimator.RESTART
        objectAnimator2?.repeatCount = ValueAnimator.INFINITE
        objectAnimator2?.repeatMode = ValueAnimator.RESTART
        val decelerateInterpolator = DecelerateInterpolator()
        // Set on the AnimatorSet, the interpolator passes to both children, so each cycle starts
        // fast and slows toward the last value.
        animatorSet?.interpolator = decelerateInterpolator
        // The with call makes both children start at the same moment.
        animatorSet?.play(objectAnimator1)?.with(objectAnimator2)
        animatorSet?.start()
    }

    override fun cancel() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    init {
        // The field is cleared only after cancel returns, so the callbacks fired by cancel still
        // carry states rather than null.
        listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                getChannel().setValue(
                    if (animatorSet != null) AnimationState.Started(animation) else null
                )
            }

            override fun onAnimationEnd(animation: Animator) {
                getChannel().setValue(
                    if (animatorSet != null) AnimationState.Ended(animation) else null
                )
            }

            override fun onAnimationRepeat(animation: Animator) {
                getChannel().setValue(
                    if (animatorSet != null) AnimationState.Idle() else null
                )
            }

            override fun onAnimationCancel(animation: Animator) {
                getChannel().setValue(
                    if (animatorSet != null) AnimationState.Cancelled() else null
                )
            }
        }
    }
}
