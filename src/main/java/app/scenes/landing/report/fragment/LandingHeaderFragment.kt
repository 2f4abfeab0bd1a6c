/*
 * Renders a landing header from a fixed layout. Its primary and secondary text views get the title
 * and subtitle from the scene configuration of the view model it shares with the host activity.
 */
package app.scenes.landing.report.fragment

import app.base.databinding.BaseBindingFragment
import app.res.R
import app.res.databinding.LandingHeaderBinding
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 标题
 *
 */
class LandingHeaderFragment : BaseBindingFragment<LandingHeaderBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_clean
    }

    override fun initView() {
        mBinding.tvPrimary.text = (mModel as ScenesViewModel).sceneConfig.title
        mBinding.tvSecond.text = (mModel as ScenesViewModel).sceneConfig.subtitle
    }

    // 与宿主 Activity 共享同一个 ViewModel
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * Does nothing, since both texts are already set in initView.
     */
    override fun initData() {}

}
