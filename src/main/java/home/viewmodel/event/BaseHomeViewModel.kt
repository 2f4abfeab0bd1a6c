/*
 * Loads the aggregated home state from WifiRepository into stateLiveData, and refreshItem stamps
 * an item, redraws its row if it was pending, then passes one list from the last published state
 * to the repository's syncStore. LoadHomeDataContinuation does the same load as loadHomeData.
 * refreshItem reads stateLiveData, so it only syncs after a state has been published.
 */
package home.viewmodel.event

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseViewModel
import app.content.keys.HomeUiState
import app.device.info.FlagListener
import app.network.config.Event
import app.network.config.ParcelableServerConfig
import app.network.config.Event as Update
import app.progress.scope.ScopeUtil.launchSafely
import app.sync.store.helper.StoreHolder
import app.wifi.data.WifiRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

open class BaseHomeViewModel(
    open val repository: WifiRepository
) : BaseViewModel() {

    val stateLiveData = MutableLiveData<HomeUiState>()
    private val uiStateFlow = lazy {  StoreHolder<Event>()}

    protected val loadingListener = object : FlagListener {
        override fun onChanged(value: Boolean) {

        }
    }

    /**
     * 从仓库加载首页数据并发布到 stateLiveData
     */
    fun loadHomeData() {
        launchSafely {
            // Assigning value directly, rather than with postValue, relies on this block running
            // on the main thread.
            stateLiveData.value = repository.loadHomeState()
        }
    }

    /**
     * 手动刷新一条
     */
    fun refreshItem(adapter: RecyclerView.Adapter<*>,position:Int, item: Event) {
        item.updateTime = System.currentTimeMillis()
        // Only a pending item triggers a row redraw; other items get a new updateTime without
        // notifying the adapter.
        if (item.pending) {
            item.pending = false
            adapter.notifyItemChanged(position)
        }
        launchSafely{
            // Update is an alias of Event, so any item that is not a ParcelableServerConfig takes
            // the second branch.
            when (item) {
                is ParcelableServerConfig -> {
                    // With no state published yet, or a null list, the coroutine returns without
                    // syncing.
                    val cards = stateLiveData.value?.cards?:return@launchSafely
                    repository.syncStore.markFailed(cards)
                }
                is Update -> {
                    val feeds = stateLiveData.value?.feeds?:return@launchSafely
                    repository.syncStore.markSynced(feeds)
                }
                else -> {
                    val banners = stateLiveData.value?.banners?:return@launchSafely
                    repository.syncStore.upsertAll(banners)
                }
            }
        }
    }

}

/** 首页数据的加载任务: 从仓库读出首页状态, 发布到 stateLiveData */
class LoadHomeDataContinuation(
    private val viewModel: BaseHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateLiveData.value = viewModel.repository.loadHomeState()
    }
}
