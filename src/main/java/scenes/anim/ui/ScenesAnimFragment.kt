/*
 * Drives a scene screen built around a Lottie view, with a view model shared across the hosting
 * activity. Once the model is ready, it shows either a status line or an embedded TaskFragment,
 * then plays the scene animation. When the animation is ready, it plays the task animation and
 * runs the task. It switches to the loop animation when the task reports its last item. Ad-load
 * results toggle the tip views through VisibilityObserver, and loading changes go to an optional
 * external callback.
 */
package scenes.anim.ui

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.progress.scope.SpanUtil as SpanHelper
import text.decode.StringDecoder as ByteStringDecoder
import net.qandroidgu.uuctsbanana.R.id as IdRes
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scene.task.TaskFragment
import app.scenes.core.databinding.SceneAnimBinding
import app.download.model2.TriConsumer
import app.download.model2.ValueConsumer
import app.util2.FragmentShower
import com.vellafen.sceneslib.ui.LottieBindingFragment as LottieFragment
import text.decode.StringDecoder

class ScenesAnimFragment : LottieFragment<SceneAnimBinding, ScenesViewModel>() {
    /**
     * Set from outside; while null, loading changes are dropped.
     */
    var loadingCallback: ValueConsumer<Boolean>? = null

    // Lets the visibility observer reach the binding
    fun requireBinding(): SceneAnimBinding = mBinding

    /**
     * Rewrites the status text before the one-shot animation, so the text is in place while it
     * plays; the callback goes straight to the model.
     */
    override fun onRefreshData(callback: ValueConsumer<Boolean>) {
        mBinding.statusText.text = StringBuilder()
            .append(mModel.sceneConfig.sceneName).append(ByteStringDecoder.decode(byteArrayOf(), 64)).toString()
        mModel.playAnimationOnce(mBinding.lottieView, callback)
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoped to the activity, so every fragment there using this provider gets the same model
        // instance.
        return ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return LayoutRes.scenes_fragment_scenes_anim
    }

    override fun initView() {
        val text: SpannableString = SpanHelper.applyForegroundColor(
            StringDecoder.decode(byteArrayOf(), 193),
            arrayOf(StringDecoder.decode(byteArrayOf(), 42)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 101))
        )
        mBinding.tipLayout.tipText.text = text
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        mModel.adLoadEndLiveData.observe(viewLifecycleOwner, VisibilityObserver(this))
        mBinding.titleBar.titleBarLayout.setBackgroundResource(android.R.color.transparent)
        mBinding.titleBar.toolbar.title = mModel.sceneConfig.sceneName

        mBinding.titleBar.toolbar.navigationIcon = null
    }

    override fun initData() {
        super.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onModelReady(dataReceiver: ValueConsumer<Boolean>) {
        val task = mModel.scene.getTaskData()
        // Without task data, the status text shows the scene name plus a suffix; with task data,
        // TaskFragment fills task_layout under an empty tag.
        if (task == null) {
            mBinding.statusText.visibility = View.VISIBLE
            mBinding.taskContainer.visibility = View.GONE
            mBinding.statusText.text = StringBuilder()
                .append(mModel.sceneConfig.sceneName).append("中").toString()
        } else {
            mBinding.statusText.visibility = View.GONE
            mBinding.taskContainer.visibility = View.VISIBLE
            FragmentShower.showFragment(childFragmentManager, TaskFragment(), IdRes.task_layout, "")
        }
        // Runs in both branches, after the visibility choice above.
        mModel.playSceneAnimation(mBinding.lottieView, dataReceiver)

    }

    override fun onAnimationReady(dataReceiver: ValueConsumer<Boolean>) {
        mModel.playTaskAnimation(mBinding.lottieView, dataReceiver)
        object : TriConsumer<Int, Int, Boolean> {
            override fun accept(itemCount: Int, progress: Int, isTask: Boolean) {
                // Switch to the loop animation once the last item is reached
                if (progress >= (itemCount - 1)) {
                    mModel.playLoopAnimation(mBinding.lottieView, dataReceiver)
                }
            }
        }.also {
            mModel.runTask(mModel.scene.getTaskData(), it)
        }

    }

    override fun onLoadingChanged(loading: Boolean) {
        loadingCallback?.accept(loading)
    }

    companion object {
    }


}
