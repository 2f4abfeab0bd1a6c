/*
 * Registered as an ARouter route, this maps a URL text to a WebHandler. Text equal to one decoded
 * constant gets an EmbedAdWebInjector; any other text gets a handler whose methods do nothing.
 */
package app.ad.embed

import androidx.lifecycle.LifecycleOwner
import text.decode.StringDecoder
import app.download.web.WebHandler
import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer

/**
 * Web拦截路由
 * 根据传入的标识返回不同的Web处理器
 */
@Route(path = "/pipeext/web/interrupt")
class WebInterruptRouter : WebViewInterruptServer {
    /**
     * Needs no setup, so routing works without it.
     */
    override fun init(context: Context?) {}

    override fun loadInterrupt(urlText: String): WebHandler {
        return when (urlText) {
            // This injector keeps callJsOnFinish false, so page finish never triggers its script.
            StringDecoder.decode(byteArrayOf(), 107) -> EmbedAdWebInjector()
            else -> DefaultWebAdHandler()
        }
    }

    /**
     * 默认广告处理器
     * 不执行任何操作
     */
    class DefaultWebAdHandler : WebHandler {
        override fun setUpEmbedAd(context: Context, screenInfo: LifecycleOwner, view: WebView) {}
        override fun onPageFinished(view: WebView, url: String) {}
    }
}
