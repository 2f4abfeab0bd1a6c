package app.di.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.ui.host.config.ConfigHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.base.ui.arch.core.fragment.ActivityProvider
import com.base.ui.arch.core.fragment.ActivityProviderImpl
import app.core.base.fragment.SimpleSceneFragment as BaseBindingFragment
import com.base.ui.arch.util.color.ThemeColors
import com.inject.support.base.util.check.Checks
import com.newsfeed.core.config.AppInfo
import com.newsfeed.core.ui.list.binder.LargeImageNewsBinder
import com.newsfeed.core.ui.list.binder.MultiImageNewsBinder
import com.newsfeed.core.ui.list.binder.NewsClassLinker
import com.newsfeed.core.ui.list.binder.NewsTypeResolver
import com.newsfeed.core.ui.list.binder.SmallImageNewsBinder
import com.newsfeed.core.ui.list.binder.TextNewsBinder
import com.newsfeed.core.ui.list.binder.VideoNewsBinder
import core.ui.app.feed.module.databinding.NewsFeedListBinding as NfIncNewsFeedListBinding
import com.newsfeed.core.ui.list.detail.NewsDetailLauncher
import com.newsfeed.core.ui.stats.report.StatsReporters
import text.decode.StringDecoder as StringCodec
import com.widget.card.model.CardItem
import com.widget.card.view.binder.CardItemBinder
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.kotlin.subscribeBy
import presentation.FeedPresenter

class NewsFeedListFragment : BaseBindingFragment(), ViewActionListener {
    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 144)
        }
    }

    /**
     * Set only in onCreate; reading viewModel before that throws
     * UninitializedPropertyAccessException, because the lazy delegate below reads this field on
     * first use.
     */
    lateinit var factory: Factory

    /**
     * The first access asks a ViewModelProvider scoped to this fragment, which calls
     * factory.create; every later access returns that same cached instance.
     */
    val viewModel: NewsFeedViewModel by lazy {
        ViewModelProvider(this, factory).get(NewsFeedViewModel::class.java)
    }

    lateinit var presenter: FeedPresenter

    /**
     * When set, onItemAction offers each clicked item to this listener before the fragment opens
     * the detail screen itself.
     */
    var delegateListener: ViewActionListener? = null

    /**
     * The third argument is false, so the inflated view is not attached to the container here; the
     * fragment host attaches it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        NfIncNewsFeedListBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The graph is built only when no presenter exists yet, so a presenter assigned before
        // onCreate is kept and no second graph is built.
        if (!::presenter.isInitialized) {
            // builds the injected dependencies
            val activity: FragmentActivity = requireActivity()
            val activityProvider = ActivityProviderImpl(activity)
            val module = NewsFeedModule("", activityProvider)
            Checks.checkBuilderRequirement(module, NewsFeedModule::class.java)
            val presenterModule = PresenterModule()
            val categoryFactory = CategoryFactory(module)
            // DoubleCheck.provider memoizes its factory, so each get() on this provider returns
            // one shared instance.
            val paramsProvider = DoubleCheck.provider(ParamsFactory(categoryFactory))
            val presenterProvider = DoubleCheck.provider(
                PresenterFactory(presenterModule, PresenterStoreFactory.InstanceHolder.INSTANCE)
            )
            val activityProviderFactory = ActivityProviderFactory(module)
            val factoryProvider = NewsFeedFactoryProvider(paramsProvider, presenterProvider, activityProviderFactory)

            // The wrapped factory provider is asked once, and the result backs the lazy viewModel.
            this.factory = DoubleCheck.provider(factoryProvider).get()
            // presenterProvider is memoized, so this get() and any later get() on it yield the
            // same presenter.
            presenter = presenterProvider.get()

            val reporter = StatsReporters.get()
            // each byte is XOR-chained with the one before it
            val bytes = byteArrayOf()
            // Walking from the last index down XORs each byte with its neighbour's value before
            // that neighbour is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is combined with a fixed constant instead.
            if (bytes.isNotEmpty()) bytes[0] = (223 xor bytes[0].toInt()).toByte()
            reporter.onEvent(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val repository = NewsFeedRepository
        val preloadedPages = NewsFeedRepository.preloadedPages
        // preloads one more page while fewer than five are cached
        val hasRoom = synchronized(preloadedPages) { preloadedPages.size < 5 }
        if (hasRoom) {
            val channel = AppInfo.channel()
            val userId = AppInfo.userId()
            val version = AppInfo.version()
            val request = repository.api()
                .loadFeed(channel.toString(), userId, repository.pageSize(), repository.page(), version)
                .subscribeOn(AppSchedulers.io)

            // The first lambda receives errors and discards them; the trailing lambda adds each
            // delivered page to the cache under the same lock.
            request.subscribeBy({ }) { page ->
                synchronized(preloadedPages) { preloadedPages.add(page) }
            }
        }
        // Runs whether or not a preload was started.
        presenter.onHide("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val reporter = StatsReporters.get()
        // each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (60 xor bytes[0].toInt()).toByte()
        reporter.onEvent(String(bytes, Charsets.UTF_8))

        val newsFeedAdapter = MultiTypeAdapter()

        val refreshLayout = (binding as NfIncNewsFeedListBinding).refreshLayout
        refreshLayout.setOnRefreshListener(RefreshListener(this))
        refreshLayout.setColorSchemeColors(ThemeColors.accentColor(refreshLayout.context))

        val loadMoreDelegate = LoadMoreDelegate(this)
        val newsFeedItemActionDelegate = NewsFeedItemActionDelegate(this)

        // Card items get their own binder, which is given the action delegate rather than the
        // load-more delegate.
        newsFeedAdapter.register(CardItem::class, CardItemBinder(this, newsFeedItemActionDelegate))

        val swipeMonitor = NewsTypeResolver()
        // One-to-many registration: every FeedItemBase is drawn by one of these five binders, and
        // the linker picks which one for each item.
        newsFeedAdapter.register(FeedItemBase::class)
            .to(
                TextNewsBinder(loadMoreDelegate),
                SmallImageNewsBinder(loadMoreDelegate),
                LargeImageNewsBinder(loadMoreDelegate),
                MultiImageNewsBinder(loadMoreDelegate),
                VideoNewsBinder(loadMoreDelegate)
            )
            .withKotlinClassLinker(NewsClassLinker(swipeMonitor))

        // Setting the NewsFeedAdapter to the RecyclerView
        (binding as NfIncNewsFeedListBinding).recyclerView.run {
            // Vertical and not reversed, so the first item sits at the top.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = newsFeedAdapter
            val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // toInt() turns the ARGB Long literal into the signed Int that colour APIs take.
                setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
            }
            addItemDecoration(itemDecorator)
            // The listener gets the list, this fragment and the adapter, so it can check the
            // scroll position and request more items.
            addOnScrollListener(LoadMoreScrollListener(this, this@NewsFeedListFragment, newsFeedAdapter))
        }

        // Both observers are bound to the fragment's lifecycle, so they only receive updates while
        // it is active and are removed when it is destroyed.
        viewModel.feedItems.observe(this, FeedItemsObserver(this, newsFeedAdapter))
        viewModel.refreshState.observe(this, RefreshStateObserver(this))

        // The presenter is told the page is shown before the first load starts.
        presenter.onShow("")

        // The spinner is turned on before refresh(true). If setting it throws, the catch block
        // still starts the same refresh.
        try {
            (binding as NfIncNewsFeedListBinding).refreshLayout.isRefreshing = true
            viewModel.refresh(true)
        } catch (e: Exception) {
            viewModel.refresh(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the ViewModel decides whether a reload is due.
        viewModel.refreshIfNeeded()
    }

    override fun onItemAction(item: FeedItemBase, view: View) {
        // The presenter is told of every click before any handler runs.
        presenter.onItemClick()

        // A delegate that returns normally consumes the click; if it throws, the click falls
        // through to the detail screen.
        delegateListener?.let {
            try {
                it.onItemAction(item, view)
                return
            } catch (e: java.lang.Exception) {}
        }

        // opens the article itself when no delegate handled the click
        NewsDetailLauncher.open(requireActivity(), item)
    }

    /**
     * Empty: all list setup happens in onFirstVisible.
     */
    override fun initLayout() {}

    /**
     * Whatever class is requested, create builds a NewsFeedViewModel from the three stored values;
     * the unchecked cast means a request for any other type fails at the caller with
     * ClassCastException.
     */
    open class Factory(
        val params: NewsFeedRepository.Params,
        val presenter: FeedPresenter,
        val activityProvider: ActivityProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return (NewsFeedViewModel(params, presenter, activityProvider) as T)
        }
    }

    /**
     * The factory the page's injectors make: the list of a feed source, shown by a presenter, in a host's context; asked
     * for a [FeedLoader], the loader of that source, view and host.
     */
    class ViewModelFactory(
        private val api: ApiClient.Api,
        private val contract: Contracts.ViewContract,
        private val holder: ConfigHolder
    ) : Factory(
        NewsFeedRepository.Params("", api),
        contract,
        ActivityProvider(lazy { holder.getContext() as FragmentActivity })
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only a request for exactly FeedLoader is served here, using the stored api, contract
            // and holder; every other class goes to the parent factory.
            if (modelClass == FeedLoader::class.java) {
                return FeedLoader(api, contract, holder) as T
            }
            return super.create(modelClass)
        }
    }
}
