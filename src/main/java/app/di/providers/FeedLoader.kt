/*
 * Loads a paged feed into a LiveData cache that a view observes. refresh asks FeedApi for ten
 * items and maps each Feed through ItemMapper. It then inserts two ad slots and, on the main
 * thread, either replaces the cache on a rebuild or appends to it, and tells VIEW when a refresh
 * starts, succeeds or fails. loadDisposable blocks overlapping refreshes, page counts successful
 * loads, and loadNextPage runs once for each value posted to pageRequests. Every subscription
 * joins disposables, which onCleared disposes.
 */
package app.di.providers

import text.decode.StringDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.model.AdSlot
import app.ad.web.template.AdTemplateIds
import app.ad.web.template.ImageTextAdTemplate
import app.ad.web.template.MediaAdTemplate
import app.base.ui.data.Resource
import app.base.ui.data.ResourceLiveData
import app.core.base.arch.mvvm.router.Router
import app.di.util.log.LogHolder
import app.di.providers.ViewContract
import feed.FeedApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import ads.cpu.feed.CpuAdItem
import ads.cpu.feed.CpuFeedItem

class FeedLoader(API: FeedApi, VIEW: ViewContract, ROUTER: Router) : ViewModel() {
    val disposables = CompositeDisposable()
    /**
     * Holds the Resource wrapping the whole displayed list; refresh replaces it or appends to it,
     * always on the main thread.
     */
    val cache = ResourceLiveData<List<Any>>()

    val API = API
    val VIEW = VIEW
    val ROUTER = ROUTER

    /**
     * Set and not yet disposed while a refresh request runs, so refresh returns early then;
     * doFinally resets it to null.
     */
    var loadDisposable: Disposable? = null

    /**
     * Number of successful refreshes since the last rebuild; a refresh that keeps the cache asks
     * for page + 1.
     */
    var page = 0
    /**
     * Holds the insert position for a pending next-page load; loadNextPage reads and clears it, so
     * each posted value starts at most one load.
     */
    val pageRequests = MutableLiveData<Int?>()
    val jobTracker = JobTracker()

    class JobTracker {
        val finishedJob = LinkedList<Int>()
    }

    // Picks an ad template at random and inserts the slot, clamped to the end of the list
    fun insertItem(list: MutableList<Any>, limitPosition: Int, id: String) {
        val types = AdTemplateIds.TYPES
        // The index is floor(random × size), so each entry of TYPES is equally likely; only id 3
        // picks ImageTextAdTemplate, every other id picks MediaAdTemplate.
        val ad = when (types[(Math.random() * types.size).toInt()]) {
            1 -> MediaAdTemplate()
            2 -> MediaAdTemplate()
            3 -> ImageTextAdTemplate()
            else -> MediaAdTemplate()
        }
        // Example: with 5 items, position 6 clamps to 5 and appends, while position 2 inserts
        // before the third item.
        list.add(if (limitPosition > list.size) list.size else limitPosition, AdSlot(id, ad))
    }

    fun loadNextPage() {
        // Clearing the request before subscribing means a second call made before the next post
        // does nothing.
        val initLimitPosition = pageRequests.value ?: return
        pageRequests.value = null
        // The work starts on the io scheduler, and the consumer gets its result on the main thread
        // together with the captured insert position.
        val disposable = Observable.create(NextPageSource)
            .subscribeOn(Schedulers.io())
            .flatMap(NextPageMapper, false, Int.MAX_VALUE)
            .doOnSubscribe(NextPageOnSubscribe)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(NextPageFinally(this))
            .subscribe(NextPageConsumer(this, initLimitPosition), NextPageErrorConsumer)
        disposables.add(disposable)
    }

    public override fun onCleared() {
        // Disposing the composite cancels every running refresh and page load; any disposable
        // added later is disposed as soon as it is added.
        disposables.dispose()
    }

    fun refresh(rebuild: Boolean) {
        var initLimitPage = 0
        if (rebuild) {
            // A rebuild resets the page count and cancels the running load, so the guard below
            // lets a new request through.
            page = 0
            jobTracker.finishedJob.clear()
            loadDisposable?.dispose()
            // Rebuilding without cached items starts again from page 0
            initLimitPage = if (cache.value?.data.isNullOrEmpty()) 1 else 0
        }
        // Without a rebuild, a load that is still running makes this call return without doing
        // anything.
        if (loadDisposable?.isDisposed == false) {
            return
        }
        // Example: a rebuild with an empty cache asks for page 0, and a rebuild that keeps the
        // cache asks for 1. A plain refresh after two successful loads asks for 3.
        val disposable = API.getFeedsList(if (initLimitPage == 0) page + 1 else 0, 10)
                .doOnSubscribe(StatusConsumer)
                .map(ItemMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    loadDisposable = null
                }
                .doOnSubscribe {
                    // Runs at subscription, before any result arrives, so the view hears of a
                    // start only when rebuilding.
                    if (rebuild) {
                        VIEW.onRefreshStart()
                    }
                }
                .subscribe(Consumer { list ->
                    page++
                    val result = list.toMutableList()
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (47 xor bs[0].toInt()).toByte()
                    val id = String(bs, Charsets.UTF_8)
                    // Ads go at indexes 2 and 6 of the new page only; the second insert sees a
                    // list already grown by one, so a page of 10 becomes 12 items.
                    insertItem(result, 2, id)
                    insertItem(result, 6, id)
                    if (rebuild) {
                        cache.value = Resource.Success(result)
                        if (rebuild) {
                            VIEW.onRefreshSuccess()
                        }
                    } else {
                        // Copies the current list so LiveData receives a new list object; a
                        // missing cache starts from an empty list.
                        val oldData = cache.value?.data?.toMutableList() ?: mutableListOf()
                        oldData.addAll(result)
                        cache.value = Resource.Success(oldData)
                    }
                    val bs1 = byteArrayOf()
                    for (i in bs1.size - 1 downTo 1) {
                        bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                    }
                    if (bs1.isNotEmpty()) bs1[0] = (bs1[0].toInt() xor 227).toByte()
                    val builder = StringBuilder()
                        .append(String(bs1, Charsets.UTF_8))
                        .append(StringDecoder.decode(byteArrayOf(), 30))
                        .append(result.size)
                        .append(StringDecoder.decode(byteArrayOf(), 148))
                    val cachedSize = cache.value?.data?.size ?: 0
                    LogHolder.logger().d(builder.append(cachedSize).toString())
                }, Consumer {
                    LogHolder.logger().e(it, StringDecoder.decode(byteArrayOf(), 34))
                    // A failure keeps the existing data; the cache becomes an Error resource only
                    // when it held no items.
                    var current = cache.value
                    if (current?.data.isNullOrEmpty()) {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 44).toByte()
                        current = Resource.Error(String(bs, Charsets.UTF_8), null)
                    }
                    cache.value = current
                    // isError() != false also holds when the cache is null, and the view is told
                    // of the failure only during a rebuild.
                    if (cache.value?.isError() != false && rebuild) {
                        VIEW.onRefreshError()
                    }
                } )
        // Stored for the overlap guard and also added to disposables, so onCleared can cancel it.
        loadDisposable = disposable
        disposables.add(disposable)
    }

    object ItemMapper : Function<List<Feed>, List<Any>> {
        /**
         * Keeps list order and size: each CpuAdItem becomes a CpuFeedItem, and any other Feed
         * becomes an ItemEntry.
         */
        override fun apply(t: List<Feed>): List<Any> {
            return t.map {
                when (it) {
                    is CpuAdItem -> CpuFeedItem(StringDecoder.decode(byteArrayOf(), 33), it) as Any
                    else -> ItemEntry(StringDecoder.decode(byteArrayOf(), 250), it)
                }
            }
        }
    }

    object StatusConsumer : Consumer<Disposable> {
        /**
         * Called when the request is subscribed, and it only writes a debug log.
         */
        override fun accept(t: Disposable) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (3 xor bs[0].toInt()).toByte()
            LogHolder.logger().d(String(bs, Charsets.UTF_8))
        }
    }


}
