/*
 * Holds the state of one web page screen: LiveValues for title, progress, loading and error, plus
 * the last URL kept inside the WebView. loadPage must run before reLoad, because it stores the
 * WebView, weakly, so the model never keeps it alive.
 */
package app.ui.webview.bindings

import app.ui.base3.ApiViewModel
import common.live.LiveValue
import text.decode.StringDecoder as ByteStringDecoder

import android.webkit.WebView

class WebViewModel : ApiViewModel() {
    // 记录最后访问的URL
    @JvmField
    var lastUrl: String? = null

    fun loadPage(webView: WebView, url: String) {
        pageRef = java.lang.ref.WeakReference(webView)
        webView.loadUrl(url)
    }

    private var pageRef: java.lang.ref.WeakReference<WebView>? = null

    // Loads the last page again in the web view the page was loaded in.
    fun reLoad() {
        // Does nothing when no page was loaded or the WebView has been collected; with no lastUrl
        // it falls back to reload().
        val webView = pageRef?.get() ?: return
        lastUrl?.let { webView.loadUrl(it) } ?: webView.reload()
    }

    val title: LiveValue<String?> = LiveValue<String?>()

    // 进度
    val progress: LiveValue<Int> = LiveValue<Int>()

    // 是否加载中
    val loading: LiveValue<Boolean> = LiveValue<Boolean>()
    val error: LiveValue<Boolean> = LiveValue<Boolean>()

    companion object {
        const val INITIAL_PROGRESS = 0
        @JvmField val flag = INITIAL_PROGRESS

        init {
            ByteStringDecoder.decode(byteArrayOf(), 133)
        }
    }
}
