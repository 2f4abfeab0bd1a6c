package app.ui.webview.bindings

import app.ui.base3.ApiViewModel
import lib.live.LiveValue
import text.decode.StringDecoder as ByteStringDecoder

import android.webkit.WebView

class WebViewModel : ApiViewModel() {
    // 记录最后访问的URL
    var lastUrl: String? = null

    fun loadPage(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    val title: LiveValue<String?> = LiveValue<String?>()

    // 进度
    val progress: LiveValue<Int> = LiveValue<Int>()

    // 是否加载中
    val loading: LiveValue<Boolean> = LiveValue<Boolean>()
    val error: LiveValue<Boolean> = LiveValue<Boolean>()

    companion object {
        const val INITIAL_PROGRESS = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 133)
        }
    }
}
