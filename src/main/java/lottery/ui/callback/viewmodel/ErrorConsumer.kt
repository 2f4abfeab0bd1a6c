/*
 * Handles a stream error by logging its message through the view model's logger, then posting a
 * fresh default result so observers still receive one.
 */
package lottery.ui.callback.viewmodel

import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler — logs error and resets to default result
 */
class ErrorConsumer(private val viewModel: LotteryViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.getApiService().logError(ByteStringDecoder.decode(byteArrayOf(), 132) + t.message)
        viewModel.resultLiveData.postValue(viewModel.buildDefaultResult())
    }
}
