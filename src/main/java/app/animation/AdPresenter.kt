/*
 * Drives one ValueAnimator over float values and republishes it on the inherited channel. Each
 * frame's value is formatted by the reward session into a Value state, and the start and end
 * callbacks become Started and Ended states. Pause, resume and cancel, which the base class calls
 * on lifecycle events, act on the animator created last.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.award.listener.impl.RewardManager

class AdPresenter : AnimatorDriver {
    /**
     * Holds the animator from the latest start call. It is null before the first start and after
     * cancel, which the update listener checks.
     */
    private var animator: ValueAnimator? = null

    constructor(owner: LifecycleOwner, block: (MutableLiveData<AnimationState>) -> Unit) : super(
        owner,
        block
    )

    /**
     * Plays the given keyframes over duration milliseconds with the platform's default
     * interpolator. For example, values 0f and 500f with duration 1000 emit formatted amounts
     * rising from 0 to 500 over one second.
     */
    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }
    /**
     * 延迟启动动画
     * @param delay 延迟时间(毫秒)
     * @param duration 动画时长
     * @param interpolator 插值器
     * @param values 要动画的值
     */
    fun startWithDelay(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        // 设置插值器
        animator?.interpolator = interpolator
        // The delay is set before start, so frame updates begin only after delay milliseconds, and
        // the duration counts from then.
        animator?.startDelay = delay

        // attachListeners reads the animator field, so it has to run after the assignment above
        // and before start.
        attachListeners()
        animator?.start()
    }

    override fun cancel() {
        animator?.cancel()
        // Clearing the field turns later pause and resume calls into no-ops until the next start.
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    /**
     * The cast of animatedValue to Float holds because every animator here is built with ofFloat;
     * setValue needs the main thread, so start must be called from it.
     */
    fun attachListeners() {
        animator?.addUpdateListener { anim ->
            getChannel().setValue(
                (anim.animatedValue as Float)
                    .let { value ->
                        if (animator != null) AnimationState.Value(RewardManager.ensureSession().formatAmount(value))
                        else null
                    }
            )
        }
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                getChannel().setValue(AnimationState.Started(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                getChannel().setValue(AnimationState.Ended(animation))
            }
        })
    }
}
