/*
 * Shows the news content of a landing page by creating a fragment through the router and adding it
 * to this fragment's container. It then logs a view event for the current scene. The view model is
 * an AdPresenter taken from the activity's ViewModelStore, so it is shared with other fragments of
 * the same activity. Nothing is added or logged when the router returns null.
 */
package app.landing.content

import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.ViewModelProvider
import app.cache.support.EventBroadcaster
import app.base.databinding.BaseBindingFragment
import app.fragment.router.DefaultFragmentRouter
import app.storage4.FragmentHelper
import app.lib.scenes.R
import app.lib.scenes.databinding.ScenesFragmentLandingContentNewsBinding
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import text.decode.StringDecoder as Outlines
import text.decode.StringDecoder as TextDecoder

/**
 * 落地页内容：新闻
 */
class LandingContentNewsFragment :
    BaseBindingFragment<ScenesFragmentLandingContentNewsBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_news
    }

    override fun getViewModel(): ScenesViewModel {
        val activity = requireActivity()
        val factory = AdViewModelFactory()
        val viewModelStore = activity.viewModelStore
        // canonicalName is null for local and anonymous classes, which cannot form the key below.
        val canonicalName = ScenesViewModel::class.java.canonicalName
        if (canonicalName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        } else {
            // The key repeats the prefix the default provider uses with the class name, so it
            // looks up the same entry as a plain get by class.
            return ViewModelProvider(viewModelStore, factory).get(
                Outlines.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName),
                ScenesViewModel::class.java
            )
        }
    }

    override fun initView() {
        // 通过路由创建 Fragment
        val fragment = DefaultFragmentRouter.getInstance().createFragment(
            0,
            TextDecoder.decode(byteArrayOf(), 211)
        )

        // Adding through childFragmentManager makes the news fragment a child of this one, tied to
        // this fragment's lifecycle.
        fragment?.let {
            FragmentHelper.shared
                .addFragment(childFragmentManager, it, R.id.landing_content_news, oOO0o00O.decode(byteArrayOf(), 207))

            // 埋点
            val sceneInfo = mModel.scene.getSceneInfo()
            // The event records the current scene's name along with fixed keys and values.
            val par = HashMap<String, String>().apply {
                put(oOO0o00O.decode(byteArrayOf(), 132), oOO0o00O.decode(byteArrayOf(), 123))
                put(oOO0o00O.decode(byteArrayOf(), 255), sceneInfo.sceneName)
                put(oOO0o00O.decode(byteArrayOf(), 108), oOO0o00O.decode(byteArrayOf(), 195))
            }
            EventBroadcaster.instance.logEvent(oOO0o00O.decode(byteArrayOf(), 181), par)
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
