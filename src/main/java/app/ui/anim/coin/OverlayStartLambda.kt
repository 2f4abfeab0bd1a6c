package app.ui.anim.coin

import android.view.ViewGroup
import android.widget.ImageView
import base.lifecycle.ObservableLiveData
import base.scenes.ScenesState.AccountInfo
import kotlin.jvm.internal.Lambda

internal class OverlayStartLambda(
    val owner: AccountInfo,
    val progressListener: CoinFlyAnimation.AnimationListener?,
    val imageView: ImageView,
    val start: CoinFlyAnimation.Bounds,
    val end: CoinFlyAnimation.Bounds,
    val container: ViewGroup,
    duration: Long
) : Lambda<Unit>(1), (ObservableLiveData<Boolean>) -> Unit {

    // Observes the given LiveData for owner with an AnimationObserver bound to this instance.
    override fun invoke(startLiveData: ObservableLiveData<Boolean>) {
        startLiveData.observeWith(owner, AnimationObserver(this))
    }
}
