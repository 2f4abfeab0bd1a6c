/*
 * Shows the report content of a landing page: a title with the name of the first related scene,
 * which jumps to that scene when tapped. The view model is obtained from the activity's store in
 * the same way as for the news content, so both share one AdPresenter.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseBindingFragment
import app.lib.scenes.R
import app.lib.scenes.databinding.ScenesFragmentLandingContentReportBinding
import app.storage5.EventTracker
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import text.decode.StringDecoder as Outlines
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 落地页内容：举报
 */
class LandingContentReportFragment :
    BaseBindingFragment<ScenesFragmentLandingContentReportBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun getViewModel(): ScenesViewModel {
        val activity = requireActivity()
        val factory = AdViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
        if (canonicalName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        } else {
            return ViewModelProvider(viewModelStore, factory).get(
                Outlines.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName),
                ScenesViewModel::class.java
            )
        }
    }

    override fun initView() {
        val sceneIds = mModel.sceneLandingGuide.getRelatedIds()
        // A null list leaves sceneId null, which gives a null title and makes taps do nothing; an
        // empty list makes get(0) throw.
        val sceneId = sceneIds?.get(0)
        // The name is also null when the manager has no scene for the id or the scene has no info.
        val sceneName = sceneId?.let { ScenesManager.getInstance().getScene(it)?.sceneInfo?.sceneName }

        mBinding.mTitle.text = sceneName
        mBinding.mTitle.setOnClickListener {
            // Only scene 19 flushes the event tracker, and it does so before the jump.
            if(sceneId == 19){
                EventTracker.flush()
            }

            //跳转场景
            sceneId?.let {
                ScenesManager.get().jumpScene(requireContext(), it)
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
