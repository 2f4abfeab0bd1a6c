/*
 * Drives a view animation for one float property with an ObjectAnimator, decelerating, and reports
 * its start and end as AnimationState values on the base driver's channel; three subclasses fix
 * the property to rotation, vertical translation or horizontal scale. The driver keeps at most one
 * animator: start cancels the previous one before building the next, and cancel, pause and resume
 * act on whichever is current, doing nothing when there is none.
 */
package com.mc.cpyr.lib_common.utils.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.util.Property
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.AnimationState
import app.animation.AnimatorDriver

/** Animates one float property of a view through the values and reports start and end on the channel. */
open class PropertyAnimatorDriver(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationState>) -> Unit,
    private val property: Property<View, Float>
) : AnimatorDriver(lifecycleOwner, block) {

    private var animator: ObjectAnimator? = null

    override fun start(view: View, duration: Long, vararg values: Float) {
        // Cancelling first keeps two animators from writing the same property; a running animator
        // that is cancelled still calls onAnimationEnd, so an Ended state for the old run reaches
        // the channel.
        animator?.cancel()
        val objectAnimator = ObjectAnimator.ofFloat(view, property, *values)
        animator = objectAnimator
        objectAnimator.duration = duration
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                getChannel().value = AnimationState.Started(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                getChannel().value = AnimationState.Ended(animation)
            }
        })
        objectAnimator.start()
    }

    override fun cancel() {
        animator?.cancel()
        // Dropping the reference makes later pause and resume calls do nothing.
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}

class RotationAnimatorDriver(owner: LifecycleOwner, block: (MutableLiveData<AnimationState>) -> Unit) :
    PropertyAnimatorDriver(owner, block, View.ROTATION)

class TranslationAnimatorDriver(owner: LifecycleOwner, block: (MutableLiveData<AnimationState>) -> Unit) :
    PropertyAnimatorDriver(owner, block, View.TRANSLATION_Y)

class ScaleAnimatorDriver(owner: LifecycleOwner, block: (MutableLiveData<AnimationState>) -> Unit) :
    PropertyAnimatorDriver(owner, block, View.SCALE_X)
