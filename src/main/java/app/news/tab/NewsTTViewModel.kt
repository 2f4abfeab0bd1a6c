/*
 * Keeps the state for the news screen and supplies the SDK with its widget parameters. The config
 * repository is created lazily, and selectedId is filled in by the fragment once a config id is
 * resolved. getNewsParams attaches the one shared NewsListener to each parameter set it builds.
 * That listener only forwards feed events to the SDK's base handlers and logs them under the tt
 * tag.
 */
package app.news.tab

import app.main.base.common.data.LogTag
import app.image.log.Logger as AdLogger
import app.ui.base3.ApiViewModel
import app.news.config.NewsConfigRepository
import text.decode.StringDecoder as ByteStringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import text.decode.StringDecoder

class NewsTTViewModel : FeedItemHolder() {
    /**
     * Lazy creation means the repository exists only after the fragment first needs a config id,
     * that is, when the caption is non-empty.
     */
    val repository by lazy { NewsConfigRepository() }
    /**
     * Stays null when the caption was empty or before the fragment's coroutine has finished.
     */
    var selectedId: String? = null

    /**
     * One instance is shared by every parameter set built below, so it must not hold per-widget
     * state.
     */
    val listener = NewsListener()

    // 构建新闻组件参数
    override fun getNewsParams(): DPWidgetNewsParams {
        val newsParams = DPWidgetNewsParams.obtain()
        // Allows the SDK to show its lock screen for the news detail page.
        newsParams.allowDetailShowLock(true)
        newsParams.listener(listener)
        return newsParams
    }

    /**
     * Declared as a nested rather than inner class, so it holds no reference to the view model.
     */
    class NewsListener : IDPNewsListener() {
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            AdLogger.info(
                LogTag.tt,
                StringDecoder.decode(byteArrayOf(), 207),
                StringDecoder.decode(byteArrayOf(), 190)
            )
        }

        /**
         * The event data map is passed to super but not included in the log.
         */
        override fun onDPNewsDetailEnter(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            AdLogger.info(
                LogTag.tt,
                StringDecoder.decode(byteArrayOf(), 179),
                ByteStringDecoder.decode(byteArrayOf(), 60)
            )
        }

        override fun onDPNewsDetailExit(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(data)
            AdLogger.info(
                LogTag.tt,
                StringDecoder.decode(byteArrayOf(), 128),
                ByteStringDecoder.decode(byteArrayOf(), 179)
            )
        }

        override fun onDPNewsItemClick(data: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(data)
            AdLogger.info(
                LogTag.tt,
                ByteStringDecoder.decode(byteArrayOf(), 139),
                ByteStringDecoder.decode(byteArrayOf(), 200)
            )
        }

        override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
            super.onDPVideoPlay(data)
            AdLogger.info(
                LogTag.tt,
                StringDecoder.decode(byteArrayOf(), 70),
                StringDecoder.decode(byteArrayOf(), 51)
            )
        }
    }
}
