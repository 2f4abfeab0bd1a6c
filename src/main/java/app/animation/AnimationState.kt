/*
 * Models what a driver publishes on its channel: idle, started, a live value, ended and cancelled.
 * Each of the five subclasses answers three flags, and at most one of them is true. Value carries
 * a formatted string, Started and Ended carry the Animator that fired, and the others carry
 * neither.
 */
package app.animation

import android.animation.Animator

/**
 * <pre>
 *     desc   : 状态，分为 开始，结束，和变化的实时值
 * </pre>
 */
abstract class AnimationState(val value: String? = null, val animator: Animator? = null) {
    /**
     * The flags let observers branch without type checks. Idle and Cancelled answer false to all
     * three, so only their class tells them apart.
     */
    abstract val isStarted: Boolean

    abstract val isEnded: Boolean

    abstract val isValue: Boolean

    /**
     * AnimatorSetDriver publishes this state from its repeat callback, not only before the first
     * start.
     */
    class Idle : AnimationState() {

        override val isStarted: Boolean
            get() = false


        override val isEnded: Boolean
            get() = false

        override val isValue: Boolean
            get() = false
    }

    class Value(value: String) : AnimationState(value = value) {
        private val hasValue = true

        override val isStarted: Boolean
            get() = false

        override val isEnded: Boolean
            get() = false

        override val isValue: Boolean
            get() = hasValue
    }

    class Started(animation: Animator) : AnimationState(animator = animation) {

        override val isStarted: Boolean
            get() = true

        override val isEnded: Boolean
            get() = false

        override val isValue: Boolean
            get() = false

    }

    class Ended(animation: Animator
    ) : AnimationState(animator = animation) {

        override val isStarted: Boolean
            get() = false

        override val isEnded: Boolean
            get() = true

        override val isValue: Boolean
            get() = false
    }

    class Cancelled : AnimationState() {

        override val isStarted: Boolean
            get() = false

        override val isEnded: Boolean
            get() = false

        override val isValue: Boolean
            get() = false
    }
}
