/*
 * Creates a fresh, empty state LiveData on each invocation for a driver's channel.
 */
package app.animation

import androidx.lifecycle.MutableLiveData

object ChannelFactory : () -> MutableLiveData<AnimationState> {

    override fun invoke(): MutableLiveData<AnimationState> {
        return MutableLiveData<AnimationState>()
    }
}
