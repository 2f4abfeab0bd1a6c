/*
 * Turns WebView page events into WebViewModel state. onPageStarted sets loading and error to true,
 * onPageFinished clears loading and publishes the title, and a failed main-frame request sets
 * error to false. shouldOverrideUrlLoading keeps URLs with either of two prefixes inside the
 * WebView and records them in lastUrl for reLoad. It sends any other URL to the system as an
 * Intent. Each callback also logs through FragmentTag.
 */
package app.ui.webview.bindings

import app.fragment.router.FragmentTag
import app.storage4.AppContext
import app.storage4.context
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebClientImpl(
    val viewModel: WebViewModel
) : WebViewClient() {

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        FragmentTag.instance.info(
            ByteStringDecoder.decode(byteArrayOf(), 45),
            ByteStringDecoder.decode(byteArrayOf(), 234)
        )
        viewModel.loading.update(false)
        // The title is published only when the WebView is present; a null view leaves the previous
        // title in place.
        if (view != null) {
            viewModel.title.update(view.title)
        }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        FragmentTag.instance.info(
            ByteStringDecoder.decode(byteArrayOf(), 202),
            ByteStringDecoder.decode(byteArrayOf(), 168)
        )
        viewModel.loading.update(true)
        viewModel.error.update(true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // errorCode and description on WebResourceError exist from API 23 only, so older devices
        // skip this log line.
        if (Build.VERSION.SDK_INT >= 23) {
            FragmentTag.instance.info(
                ByteStringDecoder.decode(byteArrayOf(), 192),
                "${StringDecoder.decode(byteArrayOf(), 117)}${error?.errorCode} ${error?.description}"
            )
        }
        // 主页面出错时将 error 置为 false
        if (request != null && request.isForMainFrame) {
            viewModel.error.update(false)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        FragmentTag.instance.info(
            ByteStringDecoder.decode(byteArrayOf(), 157),
            StringDecoder.decode(byteArrayOf(), 167) + url
        )
        if (view == null || url == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        if (url.startsWith(ByteStringDecoder.decode(byteArrayOf(), 101)) || url.startsWith(
                StringDecoder.decode(byteArrayOf(), 98)
            )
        ) {
            viewModel.lastUrl = url
            // The default result lets the WebView load the link itself.
            return super.shouldOverrideUrlLoading(view, url)
        }
        // 其他链接交给系统打开
        try {
            val intent = Intent(
                StringDecoder.decode(byteArrayOf(), 240),
                Uri.parse(url)
            )
            // The context comes from AppContext rather than an Activity, so the new-task flag is
            // needed to start an Activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.instance.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // true is returned even when starting the Intent failed, so the WebView never loads a link
        // that was handed off.
        return true
    }
}
