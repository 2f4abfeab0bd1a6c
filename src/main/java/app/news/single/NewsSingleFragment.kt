/*
 * Shows one news channel as a refreshable list. newInstance puts the channel pair into the
 * arguments, and initData reads it back, shows the refresh spinner, asks the view model for the
 * first page and may preload a banner ad. initObserver sends refresh and load-more results to
 * observers that receive this fragment. initView wires pull-to-refresh, load-more and the error
 * view's click to listeners that also receive it. reload releases the shared presenter and repeats
 * the first-page request, while sharedState lazily binds the channel name and presenter from the
 * activity-scoped view model.
 */
package app.news.single

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ads.banner.BannerAdLoader
import app.ads.cpu.callback.PageAdapterHolder
import app.fragment.router.ComponentRegistry
import app.prirotor.listeners.tabs.NewsMultiViewModel
import app.prirotor.listeners.tabs.NewsMultiViewModelFactory
import app.storage4.ColorUtils
import text.decode.StringDecoder as EncodedTextDecoder
import app.ui.base.binding.BindingFragment
import app.view.card.NamePair
import fragment.provider.R
import fragment.provider.databinding.BaseDialogFragment as FragmentNewsSingleBinding
import app.news.single.ListRefreshObserver as FeedItemHolder
import app.news.single.LoadStateObserver as BitmapFileSaver
import app.news.single.EmptyRetryListener as JsonResponseConsumer
import app.news.single.NewsSingleViewModelFactory as ChildClickEvent
import text.decode.StringDecoder
import lib.feed.SharedFeedState
import app.news.single.ItemDividerDecoration

class NewsSingleFragment : BindingFragment<FragmentNewsSingleBinding, NewsSingleViewModel>() {

    /**
     * Filled in initData from the arguments; stays null when newInstance got null, and then
     * requestNews receives a null value.
     */
    @JvmField var newsItem: NamePair? = null

    val adapter = NewsListAdapter("")

    fun getViewModel2(): NewsSingleViewModel = viewModel

    fun getViewModel3(): SharedFeedState = sharedState

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_single
    }

    companion object {
        init {
            EncodedTextDecoder.decode(byteArrayOf(), 75)
        }

        fun newInstance(newsItem: NamePair?): NewsSingleFragment {
            val args = Bundle()
            // Only a non-null item is stored, so for null input the argument key is simply absent.
            newsItem?.let { args.putParcelable(StringDecoder.decode(byteArrayOf(), 211), it) }
            val fragment = NewsSingleFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initData() {
        newsItem = arguments?.getParcelable<NamePair>(EncodedTextDecoder.decode(byteArrayOf(), 208))
        // The spinner is turned on before the request so loading stays visible until the refresh
        // observer handles the result.
        binding.swipeRefresh.isRefreshing = true
        viewModel.requestNews(true, newsItem?.value)
        // The banner preload runs only while ComponentRegistry is not started, and only if
        // removeAd returns false for its key.
        if (!ComponentRegistry.getInstance().isStarted) {
            if (!BannerAdLoader.getInstance()
                    .removeAd(StringDecoder.decode(byteArrayOf(), 188))
            ) {
                BannerAdLoader.getInstance().preload(EncodedTextDecoder.decode(byteArrayOf(), 211))
            }
        }
    }

    // Shared with the parent activity, so all news tabs see the same state.
    val multiViewModel: NewsMultiViewModel by lazy {
        ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    override fun initObserver() {
        // Both observers are tied to viewLifecycleOwner, so they stop receiving results once the
        // view is destroyed and the binding is gone.
        viewModel.refreshResult.observe(viewLifecycleOwner, FeedItemHolder(this))
        viewModel.loadMoreResult.observe(viewLifecycleOwner, BitmapFileSaver(this))
    }

    override fun initView() {
        binding.errorLayout.errorView.visibility = View.GONE
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ColorUtils.getThemePrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            ItemDividerDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
        )
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.swipeRefresh.setOnLoadListener(JsonResponseConsumer(this))
        binding.errorLayout.errorView.setOnClickListener(RetryClickListener(this))
    }

    override fun createViewModel(): NewsSingleViewModel {
        // Scoped to this fragment, so each tab gets its own instance, unlike the activity-scoped
        // multiViewModel.
        return ViewModelProvider(this, ChildClickEvent()).get(NewsSingleViewModel::class.java)
    }

    fun reload() {
        // Drops the presenter held by the shared view model before reloading; the call is skipped
        // when no presenter is set.
        multiViewModel.presenter?.release()
        binding.errorLayout.errorView.visibility = View.GONE
        // Leaves the spinner alone when a pull gesture has already started it.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }

        viewModel.requestNews(true, newsItem?.value)
    }

    /**
     * Built on first access; requireActivity throws if the fragment is not attached at that
     * moment.
     */
    val sharedState: SharedFeedState by lazy {
        SharedFeedState().apply {
            PageAdapterHolder.bindChannel(
                requireActivity(),
                this,
                multiViewModel.channelName
            )
            PageAdapterHolder.bindPresenter(
                requireActivity(),
                this,
                multiViewModel.presenter
            )
        }
    }

}
