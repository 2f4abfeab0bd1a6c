package app.scene.animation

import app.download.model2.DownloadItem
import app.scenes.container.adloading.AdPresenter as ScenesViewModel

class SceneAnimationAction(
    private val fragment: SceneAnimationFragment,
    private val scene: DownloadItem
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        (fragment.mModel as ScenesViewModel)
            .playLoopAnimation(fragment.mBinding.lottieView, scene)
    }
}
