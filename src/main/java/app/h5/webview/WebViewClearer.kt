/*
 * Runnable that removes every child view from the wrapped WebView when run.
 */
package app.h5.webview

import android.webkit.WebView

/**
 * webview clearer
 */

class WebViewClearer(private val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
