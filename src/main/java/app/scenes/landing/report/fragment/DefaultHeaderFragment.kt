/*
 * Displays a landing header whose title and subtitle come from the sceneConfig of an AdPresenter
 * held in the host activity's ViewModelStore. getViewModel finds or creates that presenter through
 * AdViewModelFactory, and initView copies the two strings into the bound views.
 */
package app.scenes.landing.report.fragment

import androidx.lifecycle.ViewModelProvider
import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.scenes.R
import app.scenes.databinding.SceneHeaderDefaultBinding
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel

class DefaultHeaderFragment : BaseBindingFragment() {

    override fun initView() {
        (mBinding as SceneHeaderDefaultBinding).titleView.text = (mModel as ScenesViewModel).sceneConfig.title
        (mBinding as SceneHeaderDefaultBinding).subtitleView.text = (mModel as ScenesViewModel).sceneConfig.subtitle
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun getViewModel(): BaseViewModel {
        // Shared with the activity: reuse the stored instance or create and store a new one
        val activity = requireActivity()
        val factory = AdViewModelFactory()
        val store = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This matches the key ViewModelProvider.get(Class) builds, so a plain by-class lookup in
        // this activity returns the same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = ViewModelProvider(store, factory).get(key, ScenesViewModel::class.java)
        return model as ScenesViewModel
    }
}
