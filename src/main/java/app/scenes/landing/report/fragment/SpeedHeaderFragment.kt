/*
 * Shows a landing header with an animation, plus the sceneConfig title and subtitle from the
 * activity-shared AdPresenter, and gives one scene type a taller progress area. getViewModel
 * supplies the presenter that initView reads through mModel.
 */
package app.scenes.landing.report.fragment

import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import text.decode.StringDecoder as EncodedTextDecoder
import app.scenes.R
import app.scenes.databinding.SceneHeaderSpeedBinding
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import androidx.lifecycle.ViewModelProvider

class SpeedHeaderFragment : BaseBindingFragment() {

    override fun initView() {
        (mBinding as SceneHeaderSpeedBinding).apply {
            lottieView.setFailureListener { } // the animation's file name is hidden: the view stays empty instead of throwing
            lottieView.setAnimation(EncodedTextDecoder.decode(byteArrayOf(), 112))
            lottieView.speed = 1.0F
            // A repeatCount of 1 at speed 1.0 plays the animation at normal rate and repeats it
            // once after the first run.
            lottieView.repeatCount = 1
            lottieView.playAnimation()
            subtitleView.text = (mModel as ScenesViewModel).sceneConfig.title
            descView.text = (mModel as ScenesViewModel).sceneConfig.subtitle

            // Only sceneConfig type 10 with scenes enabled in ScenesManager gets the taller
            // container; other cases keep the layout's height.
            if ((mModel as ScenesViewModel).sceneConfig.type == 10 && ScenesManager.getInstance().isSceneEnabled()) {
                val params = progressContainer.layoutParams
                // Layout params heights are pixels, so 300 is not scaled by screen density.
                params.height = 300
                progressContainer.layoutParams = params
                progressContainer.requestLayout()
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }

    override fun getViewModel(): BaseViewModel {
        // Shared with the activity: reuse the stored instance or create and store a new one
        val activity = requireActivity()
        val factory = AdViewModelFactory()
        val store = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This is the same default key as ViewModelProvider.get(Class), so DefaultHeaderFragment
        // and this fragment share one presenter in the same activity.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = ViewModelProvider(store, factory).get(key, ScenesViewModel::class.java)
        return model as ScenesViewModel
    }
}
