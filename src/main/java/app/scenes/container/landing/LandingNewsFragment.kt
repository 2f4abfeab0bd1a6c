/*
 * Hosts a scene landing page that draws its landing style from the enabled options. The style is
 * picked once, when the fragment is constructed, and initView passes that same style to fill both
 * the landing and guide containers through the shared scene object. Both the toolbar navigation
 * button and the system back key report a tracking event, navigate to a route and then finish the
 * activity.
 */
package app.scenes.container.landing

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.common.ui.kit.style.bar.App
import app.cache.support.AppProxy
import app.cache.support.EventBroadcaster as LinkTracker
import com.alibaba.android.arouter.launcher.ARouter
import app.base.databinding.BaseBindingFragment
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scenes.lib.databinding.LandingNewsBinding
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import text.decode.StringDecoder

class LandingNewsFragment : BaseBindingFragment<LandingNewsBinding, ScenesViewModel>() {

    /**
     * Fixed for the lifetime of this fragment instance; a recreated fragment picks again and may
     * get a different style.
     */
    private val landingStyle: ScenesLandingStyle

    init {
        val list: MutableList<ScenesLandingStyle> = mutableListOf()

        if (ScenesManager.obtain().isSpeedLandingEnabled()) {
            list.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.obtain().isCleanLandingEnabled()) {
            list.add(ScenesLandingStyle.CLEAN)
        }
        if (!AppProxy.isInitialized()) {
            list.add(ScenesLandingStyle.NEWS)
        }

        // random() throws NoSuchElementException on an empty list, which happens when speed and
        // clean are disabled and AppProxy is initialized; with speed and clean both enabled and
        // AppProxy initialized, the pick is between SPEED and CLEAN.
        landingStyle = list.random()
    }

    override fun getLayoutId(): Int {
        return LayoutRes.scenes_fragment_landing_news
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoped to requireActivity(), so this fragment shares one AdPresenter, with its scene and
        // sceneConfig, with the activity and its other fragments; the factory is used only when no
        // instance exists yet.
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get<ScenesViewModel>()
    }

    override fun initView() {
        // 处理系统返回键
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())
        // 设置标题栏背景
        mBinding.titleBar.titleBackground.setBackgroundResource(
            App.getBackgroundRes(
                requireContext()
            )
        )
        //标题
        mBinding.titleBar.toolbar.apply {
            title = mModel.sceneConfig.sceneName
            //处理返回按钮
            setNavigationOnClickListener {
                reportEvent(this@LandingNewsFragment)
                ARouter.getInstance().build(
                    StringDecoder.decode(byteArrayOf(), 248)
                ).navigation()
                // 关闭当前页面
                requireActivity().finish()
            }
        }

        // The same landingStyle is passed to both containers so the landing content and the guide
        // content match.
        mModel.scene.showLandingFragmentByStyle(
            requireActivity(),
            mBinding.landingContainer,
            landingStyle
        )

        mModel.scene.showLandingFragment(requireActivity(), mBinding.guideContainer, landingStyle)
    }

    override fun initData() {}

    /**
     * 处理系统返回键
     */
    inner class BackPressedCallback() : OnBackPressedCallback(true) {
        /**
         * The callback is constructed enabled, so it replaces the default back behaviour and
         * mirrors the toolbar navigation handler: report, navigate, finish.
         */
        override fun handleOnBackPressed() {
            reportEvent(this@LandingNewsFragment)
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 11)).navigation()

            // 关闭当前页面
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 70)
        }

        /**
         * Reads everything from the fragment's shared view model, so it must be called after the
         * fragment has its model.
         */
        fun reportEvent(fragment: LandingNewsFragment) {
            val scene = fragment.mModel.scene
            val sceneInfo = scene.sceneInfo

            // Each cached id contributes its scene name followed by "+", so ids named A and B give
            // "A+B+", and no cached ids give an empty value.
            var sceneIds = ""
            for (id in scene.cachedIds) {
                sceneIds += "${scene.getSceneName(id)}+"
            }

            val params = hashMapOf<String, String>()

            // Layout 201 records the joined scene names, layout 202 records a fixed value instead,
            // and any other layoutId adds neither entry before the common ones below.
            when(scene.layoutId) {
                201 -> {
                    params[ByteStringDecoder.decode(byteArrayOf(), 113)] = sceneIds
                }

                202 -> {
                    params[StringDecoder.decode(byteArrayOf(), 230)] = ByteStringDecoder.decode(byteArrayOf(), 142)
                }
            }

            params[ByteStringDecoder.decode(byteArrayOf(), 236)] = sceneInfo.sceneName
            params[StringDecoder.decode(byteArrayOf(), 115)] = StringDecoder.decode(byteArrayOf(), 102)

            LinkTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 179), params)
        }
    }
}
