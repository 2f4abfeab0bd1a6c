/*
 * Calling this with any Boolean has the fragment's view model play a loop animation on its
 * lottieView for the stored scene.
 */
package app.scene.animation

import app.download.model2.ValueConsumer as DownloadItem
import app.scene.animation.NetworkCheckFragment2 as SceneAnimationFragment
import app.scenes.container.adloading.AdPresenter as ScenesViewModel

class SceneAnimationAction(
    private val fragment: SceneAnimationFragment,
    private val scene: DownloadItem<Boolean>
) : (Boolean) -> Unit {

    /**
     * The Boolean argument is not used.
     */
    override fun invoke(p1: Boolean) {
        (fragment.mModel as ScenesViewModel)
            .playLoopAnimation(fragment.mBinding.lottieView, scene)
    }
}
