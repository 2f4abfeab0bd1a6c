package app.di.providers

import ad.mediation.AdRequest
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.storage5.EventTracker
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.OneToManyEndpoint
import com.drakeet.multitype.OneToManyFlow
import core.ui.app.feed.module.databinding.NewsFeedListBinding
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import presentation.FeedPresenter
import kotlin.reflect.KClass

// The news list page's parts under the names it and its listeners call them by.

/** The list page that its listeners and observers are handed. */
typealias PageFragment = NewsFeedListFragment

/** The list's refresh on a swipe. */
typealias RefreshListener = SwipeRefreshListener

/** The items' click listener: relays a tap to the page's action. */
typealias LoadMoreDelegate = ActionRelay

/** The cards' action listener: relays to the page's action. */
typealias NewsFeedItemActionDelegate = ActionRelay

/** Shows the list's items and its load state. */
typealias FeedItemsObserver<T> = ListStateObserver<T>

/** Refreshes the resumed page on a refresh request. */
typealias RefreshStateObserver<T> = ResumeObserver<T>

/** The list's divider. */
typealias DividerDrawable = SpacerDrawable

/** The list's refresh layout, as its scroll listener names it. */
val NewsFeedListBinding.swipeRefresh: SwipeRefreshLayout
    get() = refreshLayout

/** The list's refresh layout with its state views (the layout declares it so), as its list observer names it. */
val NewsFeedListBinding.swipeLayout: SwipeRefreshLoadingStateLayout
    get() = refreshLayout as SwipeRefreshLoadingStateLayout

/** The banner status listener of the list's error view: its ad's states are not followed ([NoOpConsumer]). */
@Suppress("UNCHECKED_CAST")
val ErrorBannerListener = NoOpConsumer as ValueConsumer<AdStatusRecord<AdRequest>>

/** The schedulers the list's loads run on. */
object AppSchedulers {
    val io: Scheduler
        get() = Schedulers.io()
}

/** The list's items in place of the adapter's, shown at once. */
fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
    notifyDataSetChanged()
}

/** The feed items' binders, each taking the items of its own declared type (the ad card and video item take Any). */
@Suppress("UNCHECKED_CAST")
fun <T> OneToManyFlow<T>.to(vararg binders: ItemViewBinder<*, *>): OneToManyEndpoint<T> =
    to(*binders.map { it as ItemViewBinder<T, *> }.toTypedArray())

/** The binder picked by the item's class linker ([app.feed.adapter.ItemTypeResolver] answers a binder's class). */
@Suppress("UNCHECKED_CAST")
fun <T> OneToManyEndpoint<T>.withKotlinClassLinker(linker: (Int, T) -> KClass<*>) =
    withKotlinClassLinker { position: Int, item: T -> linker(position, item) as KClass<out ItemViewDelegate<T, *>> }

// The presenter's page events, told to its view contract (the news state reporter counts a shown page's visits, a
// hidden page's time and an item's tap as a message).

fun FeedPresenter.onShow(@Suppress("UNUSED_PARAMETER") page: String) = showLoading()

fun FeedPresenter.onHide(@Suppress("UNUSED_PARAMETER") page: String) = hideLoading()

fun FeedPresenter.onItemClick() = showMessage("")

/** The page's ad events, reported under their names. */
class AdViewModel : ViewModel() {
    fun requestEvent(name: String) = EventTracker.instance.onEvent(name)

    fun trackEvent(name: String) = EventTracker.instance.onEvent(name)
}

val NewsFeedListFragment.adViewModel: AdViewModel
    get() = ViewModelProvider(this).get(AdViewModel::class.java)
