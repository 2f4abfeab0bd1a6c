/*
 * Shows a pull-to-refresh news list for one channel, taken from the fragment arguments, in a
 * full-screen window with a transparent status bar. initData stores the channel and title in
 * HotNewsViewModel, picks that channel's ad loader and starts the first load. The observers
 * registered in initObserver receive the news and state LiveData, while listener classes handle
 * refresh, load-more, close and retry. The list adapter is created lazily and bound to the view
 * model's channel and ad loader.
 */
package app.hot.pages.listeners

import androidx.lifecycle.ViewModelProvider
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.adapter.FlowAdapter
import app.common.decoration.LineItemDecoration
import text.decode.StringDecoder
import app.hot.R
import app.hot.databinding.HotNewsBinding
import app.ads.cpu.callback.PageAdapterHolder
import ads.banner.BannerAdLoader
import app.ui.ads.loader.manager.AdLoaderManager
import app.ui.base.binding.BindingFragment
import app.storage4.ColorUtils
import text.decode.StringDecoder as ByteStringDecoder

class HotNewsFragment : BindingFragment<HotNewsBinding, HotNewsViewModel>() {

    /**
     * The lambda runs on the first access of flowAdapter, so it reads viewModel.channel and
     * viewModel.adLoader at that moment, and requireActivity throws if the fragment is not
     * attached then.
     */
    private val viewModelDelegate = lazy {
        FlowAdapter().apply {
            PageAdapterHolder.attachKey(requireActivity(), this, viewModel.channel)

            PageAdapterHolder.attachAdLoader(requireActivity(), this, viewModel.adLoader)
        }
    }

    val flowAdapter by viewModelDelegate

    fun getViewModel2(): FlowAdapter = flowAdapter

    fun reloadData() = reload()

    companion object {
        @JvmField
        val companion = this

        init {
            StringDecoder.decode(byteArrayOf(), 228)
            ByteStringDecoder.decode(byteArrayOf(), 143)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_hot_news
    }

    override fun initData() {
        // A missing arguments bundle and a missing key both give an empty string, so channel and
        // title are never null.
        val newsTitle = arguments?.getString(StringDecoder.decode(byteArrayOf(), 60), "") ?: ""
        val subtitle = arguments?.getString(StringDecoder.decode(byteArrayOf(), 51), "") ?: ""

        binding.tvTitle.text = subtitle
        // The spinner is turned on before the first request starts.
        binding.refreshLayout.isRefreshing = true

        viewModel.apply {
            channel = newsTitle
            title = subtitle
            // The loader is looked up by channel, so this line must come after the channel is
            // assigned.
            adLoader = AdLoaderManager.getInstance().getLoader(newsTitle)

            // 未被移除时预加载
            if (!BannerAdLoader.getInstance().removeAd(ByteStringDecoder.decode(byteArrayOf(), 10))) {
                BannerAdLoader.getInstance().preload(StringDecoder.decode(byteArrayOf(), 154))
            }

            // 加载页面数据
            loadData(true)
        }
    }

    override fun initObserver() {
        // Binding both observers to viewLifecycleOwner stops delivery once the fragment's view is
        // destroyed.
        viewModel.newsLiveData.observe(viewLifecycleOwner, HotListObserver(this@HotNewsFragment))
        viewModel.stateLiveData.observe(viewLifecycleOwner, HotListObserver2(this@HotNewsFragment))
    }

    override fun initView() {
        // 设置状态栏透明
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            // These flags let the content lay out under the transparent status bar with stable
            // insets.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Assigning attributes back through the setter makes the window apply the changed
                // cutout mode, which exists only from API 28.
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        // 隐藏错误态界面
        binding.layoutError.errorContainer.visibility = View.GONE

        // 顶部关闭按钮
        binding.btnClose.setOnClickListener(CloseClickListener(this))

        // 顶部下拉刷新指示器
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), ColorUtils.getThemePrimaryColor(requireContext())
            )
        )

        // 列表视图
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())

            addItemDecoration(
                LineItemDecoration(requireContext(), 1)
            )
        }

        // 设置下拉刷新事件回调
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))

        // 设置列表触底加载事件回调
        binding.refreshLayout.setOnLoadListener(LoadMoreListener(this))

        // 点击加载错误重试
        binding.layoutError.errorContainer.setOnClickListener(ReloadClickListener(this))
    }

    /**
     * The key follows the default ViewModelProvider key format, so one HotNewsViewModel is kept
     * per viewModelStore and a plain get(HotNewsViewModel::class.java) would return the same
     * instance.
     */
    override fun createViewModel(): HotNewsViewModel {
        val factory: ViewModelProvider.Factory = ViewModelFactory()
        val store = viewModelStore
        val canonicalName = HotNewsViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = ViewModelProvider(store, factory).get(key, HotNewsViewModel::class.java)
        return model as HotNewsViewModel
    }

    /**
     * Called by reloadData; it releases the current ad loader, hides the error view and requests
     * the first page again with loadData(true).
     */
    fun reload() {
        if (viewModel.adLoader != null) {
            viewModel.adLoader?.release()
        }

        // 隐藏加载错误界面
        binding.layoutError.errorContainer.visibility = View.GONE

        // 显示顶部刷新进度条
        if (!binding.refreshLayout.loading) {
            // Skipped while refreshLayout reports loading, so the top spinner is not started
            // during an ongoing load.
            binding.refreshLayout.isRefreshing = true
        }

        // 刷新数据
        viewModel.loadData(true)
    }
}
