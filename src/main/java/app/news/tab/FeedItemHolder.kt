package app.news.tab

import app.ui.base3.ApiViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams

/** The news tab's model as its observer sees it: the widget params and the config id a new start takes. */
abstract class FeedItemHolder : ApiViewModel() {
    @JvmField
    var initParams: String? = null

    abstract fun getNewsParams(): DPWidgetNewsParams

    fun buildNewsParams(): DPWidgetNewsParams = getNewsParams()
}
