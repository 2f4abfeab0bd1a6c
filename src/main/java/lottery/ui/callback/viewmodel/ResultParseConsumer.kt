package lottery.ui.callback.viewmodel

import app.base.BaseComponent
import app.ui.anim.coin.DateUtil
import io.reactivex.rxjava3.functions.Consumer
import lottery.model.LotteryAwardInfo

/**
 * Parses the saved lottery result JSON.
 * If empty or from a different day, resets to default; otherwise uses the saved result.
 */
class ResultParseConsumer(private val viewModel: LotteryViewModel) : Consumer<String> {
    override fun accept(jsonStr: String) {
        if (jsonStr.length > 0) {
            val result = BaseComponent.baseAppComponent.gson().fromJson(jsonStr, LotteryAwardInfo::class.java)
            if (DateUtil.isDifferentDay(result.timestamp)) {
                viewModel.resultLiveData.postValue(viewModel.buildDefaultResult())
                viewModel.pageLiveData.postValue(30)
            } else {
                viewModel.resultLiveData.postValue(result)
                viewModel.pageLiveData.postValue(result.maxCount)
            }
        } else {
            viewModel.resultLiveData.postValue(viewModel.buildDefaultResult())
            viewModel.pageLiveData.postValue(30)
        }
    }
}
