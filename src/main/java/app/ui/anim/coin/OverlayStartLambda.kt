/*
 * A function object that, given a LiveData of animation states, subscribes an AnimationObserver
 * built from itself. That observer can then read the image, bounds and container held here.
 */
package app.ui.anim.coin

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.animation.AnimationState
import kotlin.jvm.internal.Lambda

class OverlayStartLambda(
    val owner: LifecycleOwner,
    val progressListener: CoinFlyAnimation.AnimationListener?,
    val imageView: ImageView,
    val start: CoinFlyAnimation.Bounds,
    val end: CoinFlyAnimation.Bounds,
    val container: ViewGroup,
    duration: Long
) : Lambda<Unit>(1), (MutableLiveData<AnimationState>) -> Unit {
    val startPoint get() = start
    val endPoint get() = end

    // Observes the given LiveData for owner with an AnimationObserver bound to this instance.
    override fun invoke(startLiveData: MutableLiveData<AnimationState>) {
        // LiveData delivers states only while owner is active, and drops the observer once owner
        // is destroyed.
        startLiveData.observe(owner, AnimationObserver(this))
    }
}
