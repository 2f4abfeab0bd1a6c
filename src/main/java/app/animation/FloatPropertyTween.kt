/*
 * Animates a float property of a view through a single ObjectAnimator and reports each start, end,
 * cancel and repeat as an AnimationState on the inherited channel. A new animate() call cancels
 * the previous animator before building and starting its replacement. The shared listener is lost
 * once cancel() runs, and pause() and resume() act only on the current animator.
 */
package app.animation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import text.decode.StringDecoder as ByteStringDecoder
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class FloatPropertyTween(
    data: LifecycleOwner,
    onState: (MutableLiveData<AnimationState?>) -> Unit
) : AnimatorDriver(data, onState) {

    private var animator: ObjectAnimator? = null

    override fun animate(view: View, duration: Long, vararg values: Float) {
        // The decoded property name is handed to ObjectAnimator.ofFloat without checks.
        val property = ByteStringDecoder.decode(byteArrayOf(), 243)

        // Stopping the previous animator first means its Cancelled state is posted before the
        // replacement's Started.
        animator?.cancel()
        // Assigned before start() so the start callback already sees the animator
        animator = ObjectAnimator.ofFloat(view, property, *values)
        // After cancel() the listener is null, so from then on nothing is posted to channel.
        listener?.let { animator?.addListener(it) }
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    /**
     * Each callback checks the animator field and posts null when it has been cleared.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            channel.setValue(
                if (animator != null) {
                    AnimationState.Started(animation)
                } else null
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaches from whichever animator the field holds when the run ends.
            animator?.removeListener(this)
            channel.setValue(
                if (animator != null) {
                    AnimationState.Ended(animation)
                } else null
            )
        }

        override fun onAnimationCancel(animation: Animator) {
            channel.setValue(if (animator != null) AnimationState.Cancelled() else null)
        }

        override fun onAnimationRepeat(animation: Animator) {
            channel.setValue(if (animator != null) AnimationState.Idle() else null)
        }
    }

    override fun cancel() {
        animator?.cancel()
        // This comes after animator.cancel(), so the cancel callback has already fired with the
        // listener attached.
        listener = null
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}
