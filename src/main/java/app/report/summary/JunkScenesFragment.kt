package app.report.summary

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.common.kit.support.store.cache.MemoryCache
import app.common.kit.support.ui.format.SizeFormatter
import app.progress.scope.SpanUtil as SpanHelper
import app.download.model2.ValueConsumer
import app.core.helper.fragment.FragmentHelper
import app.base.databinding.BaseViewModel
import app.core.scenes.R
import app.core.scenes.databinding.JunkFragmentBinding
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.core.scenes.ui.common.ScenesViewModelFactory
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

        private fun requireBinding(o: JunkScenesFragment) = o.mBinding as JunkFragmentBinding
    }

    var visibilityListener: ValueConsumer<Boolean>? = null

    private val viewModelLazy = lazy { ViewModelProvider(this, ItemSummaryViewModelFactory())[ItemSummaryViewModel::class.java] }

    val junkViewModel: ItemSummaryViewModel by viewModelLazy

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
        val list = cache.get(key) as? List<*>
        junkViewModel.setData(list)
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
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
        requireBinding(this).descLayout.descTv.text = temp
        (mModel as ScenesViewModel).scenesEvent.observe(this, JunkScenesObserver(this))
        requireBinding(this).toolbarLayout.toolbarBg.setBackgroundResource(android.R.color.transparent)
        val toolbar = requireBinding(this).toolbarLayout.toolbar
        toolbar.title = (mModel as ScenesViewModel).scenesInfo().title

        /**
         * 不需要导航栏返回标志
         */
        toolbar.navigationIcon = null

    }

    override fun onShowTask(callback: ValueConsumer<Boolean>) {
        requireBinding(this).sizeTv.visibility = View.GONE
        requireBinding(this).unitTv.visibility = View.GONE
        requireBinding(this).sizeDescView.visibility = View.GONE
        junkViewModel.createSummary()
        FragmentHelper.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        val model = mModel as ScenesViewModel
        model.playTaskAnimation(requireBinding(this).lottieView, callback)
    }

    override fun onComplete(callback: ValueConsumer<Boolean>) {
        requireBinding(this).sizeTv.visibility = View.GONE
        requireBinding(this).unitTv.visibility = View.GONE
        requireBinding(this).sizeDescView.visibility = View.GONE
        var content = SizeFormatter.formatSize(junkViewModel.totalBytes)
        content += SizeFormatter.formatUnit(junkViewModel.totalBytes)
        val wrapper = (mModel as ScenesViewModel).scenesInfo()
        wrapper.setFinishTitle(
            if (ScenesManager.getInstance().shouldShowSize()) {
                val builder = StringBuilder()
                TemplateText.appendDecoded(byteArrayOf(), 153, builder, content)
                TemplateText.appendAndBuild(byteArrayOf(), 194, builder)
            } else {
                ByteTextDecoder.decode(byteArrayOf(), 164)
            }
        )
        (mModel as ScenesViewModel).playCompleteAnimation(requireBinding(this).lottieView, callback)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        visibilityListener?.accept(isVisible)
    }


    override fun onLoading(callback: ValueConsumer<Boolean>) {
        requireBinding(this).sizeTv.visibility = View.VISIBLE
        requireBinding(this).unitTv.visibility = View.VISIBLE
        requireBinding(this).sizeDescView.visibility = View.VISIBLE

        (mModel as ScenesViewModel).playLoadingAnimation(requireBinding(this).lottieView, callback)
        val itemSummary = junkViewModel.createSummary()
        (mModel as ScenesViewModel).startProgress(itemSummary) { max, progress, _ ->
            if (progress >= max - 1) {
                (mModel as ScenesViewModel).playLoadingEndAnimation(requireBinding(this).lottieView, callback)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
