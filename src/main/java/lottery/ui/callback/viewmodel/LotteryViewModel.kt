/*
 * Holds the lottery screen's live data and stores the current award result as JSON in the page
 * database. reload chooses between keeping the held result and starting a fresh default one, and
 * postResult serialises it with Gson and inserts it asynchronously. The outcome of the insert is
 * logged on the main thread. buildDefaultResult supplies the three-tier starting result that
 * ErrorConsumer and ResultParseConsumer also post.
 */
package lottery.ui.callback.viewmodel

import text.decode.StringDecoder
import androidx.lifecycle.MutableLiveData
import app.base.fragment.BaseViewModel
import app.base.BaseComponent
import app.common.data.page.FeedItemHolder
import app.common.data.page.PageRecord
import com.mc.cpyr.lib_common.base.UiEvent
import app.image.log.Logger as LogUtil
import app.cache.support.WeightedPicker
import app.ui.anim.coin.DateUtil
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import lottery.init.ConstantsLoader
import lottery.model.LotteryAwardInfo

/**
 * ViewModel for lottery system.
 */
class LotteryViewModel : BaseViewModel() {
    /**
     * Current award result; reload reads it, and ErrorConsumer and ResultParseConsumer post to it.
     */
    val resultLiveData: MutableLiveData<LotteryAwardInfo> = MutableLiveData()
    /**
     * ResultParseConsumer posts 30 here for a new or missing result, otherwise the saved result's
     * maxCount.
     */
    val pageLiveData: MutableLiveData<Int> = MutableLiveData()
    val prizeListLiveData: MutableLiveData<List<LotteryAwardInfo.AwardItem>> = MutableLiveData()
    val stateLiveData: MutableLiveData<WeightedPicker.WeightedItem<IntRange>> = MutableLiveData()
    val eventLiveData: MutableLiveData<UiEvent> = MutableLiveData()

    /**
     * The initializer only returns the ConstantsLoader object, so that object is first touched on
     * the first getWalletViewModel call.
     */
    private val walletViewModelLazy: Lazy<ConstantsLoader> =
        lazy(WalletViewModelInitializer())

    fun getWalletViewModel(): ConstantsLoader {
        return walletViewModelLazy.value
    }

    /**
     * Persists the current result, or a fresh default result if the saved one
     * is from a different day.
     */
    fun reload() {
        val current = resultLiveData.getValue()
        // When no result is held, current?.timestamp is null and the branch depends on how
        // isDifferentDay treats null.
        if (DateUtil.isDifferentDay(current?.timestamp)) {
            postResult(this.buildDefaultResult())
        } else {
            // This re-reads the LiveData instead of reusing current; postResult skips null, so
            // nothing is saved if no result was ever set.
            postResult(resultLiveData.getValue())
        }
    }

    /**
     * Return the logger used by this ViewModel.
     */
    fun getApiService(): LogUtil.AdLogger {
        // A logger is fetched on every call rather than cached.
        return LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 24))
    }

    /**
     * Build the default AwardItem list for new lottery days.
     */
    fun buildDefaultResult(): LotteryAwardInfo {
        val items: MutableList<LotteryAwardInfo.AwardItem> =
            java.util.ArrayList<LotteryAwardInfo.AwardItem>()
        // The first values run 1, 5, 10 and the third values 5, 10, 15, so each tier's third value
        // equals the next tier's first, and the last equals the 15 passed below.
        items.add(LotteryAwardInfo.AwardItem(1, 0, 5, false))
        items.add(LotteryAwardInfo.AwardItem(5, 0, 10, false))
        items.add(LotteryAwardInfo.AwardItem(10, 0, 15, false))
        // The current time becomes the timestamp that reload and ResultParseConsumer pass to
        // isDifferentDay.
        return LotteryAwardInfo(false, 0, 0, System.currentTimeMillis(), items, 15)
    }

    /**
     * Persist lottery result to the database as JSON.
     */
    fun postResult(result: LotteryAwardInfo?) {
        // A null result is skipped, with nothing stored or logged.
        if (result != null) {
            // This uses the app-wide Gson instance, the same one ResultParseConsumer uses to parse
            // LotteryAwardInfo.
            val json = BaseComponent.baseAppComponent.gson().toJson(result)
            // creates the loader on first use
            getWalletViewModel()

            // Insert into PageDatabase
            addDisposable(
                FeedItemHolder.PageDatabase.getInstance()
                    .insert(ByteStringDecoder.decode(byteArrayOf(), 96), json)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        object : Consumer<PageRecord> {
                            // This runs on the main thread once the insert emits its PageRecord,
                            // and it only writes a log line.
                            override fun accept(pageRecord: PageRecord) {
                                getApiService().log(StringDecoder.decode(byteArrayOf(), 97))
                            }
                        },
                        object : Consumer<Throwable> {
                            // An insert failure is only logged, with its message appended, and
                            // resultLiveData is left unchanged.
                            override fun accept(throwable: Throwable) {
                                getApiService().logError(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        111
                                    ) + throwable.message
                                )
                            }
                        })
            )
        }
    }

    /**
     * Initializer for walletViewModelLazy; it creates nothing and just returns the ConstantsLoader
     * object.
     */
    private class WalletViewModelInitializer : () -> ConstantsLoader {
        override fun invoke(): ConstantsLoader {
            return ConstantsLoader
        }
    }
}
