package app.scenes.landing.report.fragment

import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import text.decode.StringDecoder as EncodedTextDecoder
import app.scenes.R
import app.scenes.databinding.SceneHeaderSpeedBinding
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.ScenesViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import O0O00O0.oO0ooOO.oo00O0O0

class SpeedHeaderFragment : BaseBindingFragment() {

    override fun initView() {
        (mBinding as SceneHeaderSpeedBinding).apply {
            lottieView.setAnimation(EncodedTextDecoder.decode(byteArrayOf(), 112))
            lottieView.speed = 1.0F
            lottieView.repeatCount = 1
            lottieView.oO0O0Ooo()
            subtitleView.text = (mModel as ScenesViewModel).sceneConfig.title
            descView.text = (mModel as ScenesViewModel).sceneConfig.subtitle

            if ((mModel as ScenesViewModel).sceneConfig.type == 10 && ScenesManager.getInstance().isSceneEnabled()) {
                val params = progressContainer.layoutParams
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
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = store.oOO0o00O[key]
        if (ScenesViewModel::class.java.isInstance(model)) {
            if ((factory as Any) is oo00O0O0.OooOo00_2) {
                (factory as Any as oo00O0O0.OooOo00_2).oOoOOooo(model)
            }
        } else {
            model = if ((factory as Any) is oo00O0O0.oo0oo0oO) {
                (factory as Any as oo00O0O0.oo0oo0oO).oo0oo0oO(key, ScenesViewModel::class.java)
            } else {
                factory.oOO0o00O(ScenesViewModel::class.java)
            }
            val previous = store.oOO0o00O.put(key, model)
            if (previous != null) {
                previous.OooOo00()
            }
        }
        return model as ScenesViewModel
    }
}
