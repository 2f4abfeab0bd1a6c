package app.ui.anim.coin

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData as ObservableLiveData
import androidx.lifecycle.LifecycleOwner as AccountInfo
import app.animation.AnimationState
import kotlin.jvm.internal.Lambda

class OverlayStartLambda(
    val owner: AccountInfo,
    val progressListener: CoinFlyAnimation.AnimationListener?,
    val imageView: ImageView,
    val start: CoinFlyAnimation.Bounds,
    val end: CoinFlyAnimation.Bounds,
    val container: ViewGroup,
    duration: Long
) : Lambda<Unit>(1), (ObservableLiveData<AnimationState>) -> Unit {
    val startPoint get() = start
    val endPoint get() = end

    // Observes the given LiveData for owner with an AnimationObserver bound to this instance.
    override fun invoke(startLiveData: ObservableLiveData<AnimationState>) {
        startLiveData.observe(owner, AnimationObserver(this))
    }
}
