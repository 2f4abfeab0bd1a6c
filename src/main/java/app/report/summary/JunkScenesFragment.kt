/*
 * Shows a junk-cleaning scene whose phases (loading, task, complete) are each drawn with a Lottie
 * animation and a size readout. initData reads a list of DownloadTask from the MemoryCache
 * singleton and gives it to the fragment-scoped ItemSummaryViewModel, whose totalBytesFlow feeds
 * the size and unit text. The activity-scoped ScenesViewModel supplies scene info, the animations
 * and the task runner. onLoading shows the size views and runs the task, while onShowTask and
 * onComplete hide those views, and onComplete also writes the final label into the scene info.
 */
package app.report.summary

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.storage4.Preferences as MemoryCache
import app.cache.CacheSettings as SizeFormatter
import app.progress.scope.SpanUtil as SpanHelper
import app.download.model2.DownloadTask
import app.download.model2.ValueConsumer
import app.util2.FragmentShower as FragmentHelper
import app.base.databinding.BaseViewModel
import app.core.scenes.R
import app.core.scenes.databinding.JunkFragmentBinding
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scenes.container.adloading.AdViewModelFactory as ScenesViewModelFactory
import app.report.summary.ViewModelFactory as ItemSummaryViewModelFactory
import app.scene.task.TaskFragment
import text.decode.StringDecoder as TemplateText
import text.decode.StringDecoder as ByteTextDecoder
import text.decode.StringDecoder as StringCipher

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

class JunkScenesFragment : LottieFragment() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 228)
        }

        /**
         * Casts the base class's mBinding to JunkFragmentBinding, so it works only once the
         * binding exists and throws ClassCastException if the layout inflates a different binding.
         */
        fun requireBinding(o: JunkScenesFragment) = o.mBinding as JunkFragmentBinding
    }

    /**
     * onVisibilityChanged forwards to this listener, and visibility events are dropped while it is
     * null.
     */
    var visibilityListener: ValueConsumer<Boolean>? = null

    /**
     * Scoped to this fragment, so the item list and byte totals belong to this screen alone.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, ItemSummaryViewModelFactory())[ItemSummaryViewModel::class.java] }

    val junkViewModel: ItemSummaryViewModel by viewModelLazy

    /**
     * Scoped to the activity, so every fragment of that activity asking with this factory gets the
     * same ScenesViewModel instance.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.scenes_fragment_junk

    override fun initData() {
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        val key = StringCipher.decode(byteArrayOf(), 156)
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        val cache = MemoryCache.instance!!
        // The safe cast yields null when the key is absent or the value is not a List, so items
        // may be null; the element type is not checked. Items are assigned before super.initData()
        // so the base setup already sees them.
        val list = cache.get(key) as? List<DownloadTask>
        junkViewModel.items = list
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and each
        // emission rewrites both the number and its unit.
        junkViewModel.totalBytesFlow.observe(viewLifecycleOwner) {
            requireBinding(this).sizeTv.text = SizeFormatter.formatSize(it)
            requireBinding(this).unitTv.text = SizeFormatter.formatUnit(it)
        }
    }

    override fun initView() {
        val temp = SpanHelper.applyForegroundColor(
            StringCipher.decode(byteArrayOf(), 45),
            arrayOf<String>(),
            Color.parseColor(ByteTextDecoder.decode(byteArrayOf(), 6))
        )
        requireBinding(this).descLayout.toolbarTitle.text = temp
        (mModel as ScenesViewModel).adLoadEndLiveData.observe(this, VisibilityObserver(this))
        requireBinding(this).toolbarLayout.toolbarRoot.setBackgroundResource(android.R.color.transparent)
        val toolbar = requireBinding(this).toolbarLayout.toolbar
        toolbar.title = (mModel as ScenesViewModel).sceneInfo().title

        /**
         * 不需要导航栏返回标志
         */
        toolbar.navigationIcon = null

    }

    override fun onShowTask(callback: ValueConsumer<Boolean>) {
        // Hides the size readout, shows a new TaskFragment in task_layout, then plays the scene
        // animation, which receives the callback.
        requireBinding(this).sizeTv.visibility = View.GONE
        requireBinding(this).unitTv.visibility = View.GONE
        requireBinding(this).sizeDescView.visibility = View.GONE
        junkViewModel.actionGroup
        FragmentHelper.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        val model = mModel as ScenesViewModel
        model.playSceneAnimation(requireBinding(this).lottieView, callback)
    }

    override fun onComplete(callback: ValueConsumer<Boolean>) {
        requireBinding(this).sizeTv.visibility = View.GONE
        requireBinding(this).unitTv.visibility = View.GONE
        requireBinding(this).sizeDescView.visibility = View.GONE
        // Number and unit are joined with no separator, e.g. formatSize output followed directly
        // by formatUnit output.
        var content = SizeFormatter.formatSize(junkViewModel.totalBytes)
        content += SizeFormatter.formatUnit(junkViewModel.totalBytes)
        val wrapper = (mModel as ScenesViewModel).sceneInfo()
        wrapper.label = (
            if (ScenesManager.getInstance().shouldShowSize()) {
                val builder = StringBuilder()
                TemplateText.appendDecoded(byteArrayOf(), 153, builder, content)
                TemplateText.appendAndBuild(byteArrayOf(), 194, builder)
            } else {
                ByteTextDecoder.decode(byteArrayOf(), 164)
            }
        )
        (mModel as ScenesViewModel).playAnimationOnce(requireBinding(this).lottieView, callback)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        visibilityListener?.accept(isVisible)
    }


    /**
     * Shows the size readout, starts the looping animation, then runs the item group through the
     * shared model's task runner.
     */
    override fun onLoading(callback: ValueConsumer<Boolean>) {
        requireBinding(this).sizeTv.visibility = View.VISIBLE
        requireBinding(this).unitTv.visibility = View.VISIBLE
        requireBinding(this).sizeDescView.visibility = View.VISIBLE

        (mModel as ScenesViewModel).startLoopAnimation(requireBinding(this).lottieView, callback)
        val itemSummary = junkViewModel.actionGroup
        (mModel as ScenesViewModel).runTask(itemSummary) { max, progress, _ ->
            if (progress >= max - 1) {
                (mModel as ScenesViewModel).playLoopAnimation(requireBinding(this).lottieView, callback)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
