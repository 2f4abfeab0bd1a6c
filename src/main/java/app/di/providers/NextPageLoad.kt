package app.di.providers

import app.base.ui.data.Resource
import app.di.util.log.LogHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

// The parts of the feed loader's next-page load ([FeedLoader.loadNextPage]): the next page is the first of the feed
// lists queued in the background ([FeedContract.pendingLists]), shown as the loader's items with its ad slots after
// the items already loaded.

/** Emits the first queued feed list, or ends at once when none is queued. */
object NextPageSource : ObservableOnSubscribe<List<Feed>> {
    override fun subscribe(emitter: ObservableEmitter<List<Feed>>) {
        val pending = FeedContract.pendingLists
        val list = synchronized(pending) { pending.poll() }
        if (list != null) {
            emitter.onNext(list)
        }
        emitter.onComplete()
    }
}

/** The page's feeds as the loader's items ([FeedLoader.ItemMapper]). */
object NextPageMapper : Function<List<Feed>, ObservableSource<List<Any>>> {
    override fun apply(t: List<Feed>): ObservableSource<List<Any>> = Observable.just(FeedLoader.ItemMapper.apply(t))
}

object NextPageOnSubscribe : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        LogHolder.logger().d(FeedContract.pendingLists.size.toString())
    }
}

/** The load of [loader]'s next page ended: the page is marked finished. */
class NextPageFinally(private val loader: FeedLoader) : Action {
    override fun run() {
        loader.jobTracker.finishedJob.add(loader.page)
    }
}

/** Appends the page's items, with ad slots from [initLimitPosition] on as a refresh places them, to [loader]'s items. */
class NextPageConsumer(private val loader: FeedLoader, private val initLimitPosition: Int) : Consumer<List<Any>> {
    override fun accept(t: List<Any>) {
        loader.page++
        val result = t.toMutableList()
        // the ad position a refresh reads (hidden)
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (47 xor bs[0].toInt()).toByte()
        val id = String(bs, Charsets.UTF_8)
        loader.insertItem(result, initLimitPosition, id)
        loader.insertItem(result, initLimitPosition + 4, id)
        val oldData = loader.cache.value?.data?.toMutableList() ?: mutableListOf()
        oldData.addAll(result)
        loader.cache.value = Resource.Success(oldData)
    }
}

object NextPageErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogHolder.logger().e(t, t.toString())
    }
}
