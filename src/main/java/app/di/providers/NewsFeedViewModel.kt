package app.di.providers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ui.data.Resource
import app.base.ui.data.ResourceLiveData
import base.ui.fragment.ActivityProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import presentation.FeedPresenter

/**
 * The news list's items ([feedItems]: loading, the items, or the error with the items kept) and its refresh requests
 * ([refreshState]: a level >= 0 asks the resumed page to refresh). A refresh loads the first page in place of the
 * list, a plain one the next page after it.
 */
class NewsFeedViewModel(
    val params: NewsFeedRepository.Params,
    val presenter: FeedPresenter,
    val activityProvider: ActivityProvider
) : ViewModel() {

    val feedItems = ResourceLiveData<List<Any>>()

    val refreshState = MutableLiveData<Int?>()

    /** A load runs. */
    var isRefreshing = false

    private var page = 0
    private var disposable: Disposable? = null

    fun refresh(rebuild: Boolean = false) {
        if (isRefreshing) {
            if (!rebuild) return
            disposable?.dispose()
        }
        isRefreshing = true
        val kept = feedItems.value?.data
        feedItems.value = Resource.Loading(kept)
        val pageNo = if (rebuild) 1 else page + 1
        disposable = NewsFeedRepository.load(params, pageNo)
            .subscribeOn(Schedulers.io())
            .map { feeds -> feeds.map { ItemEntry(it.title, it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isRefreshing = false }
            .subscribe({ items ->
                page = pageNo
                val list = if (rebuild || kept == null) items else kept + items
                feedItems.value = Resource.Success(list)
            }, { error ->
                feedItems.value = Resource.Error(error.message ?: error.toString(), kept)
            })
    }

    /** Asks for a refresh while the list has no items yet and none is loading. */
    fun refreshIfNeeded() {
        if (!isRefreshing && feedItems.value?.data.isNullOrEmpty()) {
            refreshState.value = 0
        }
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
