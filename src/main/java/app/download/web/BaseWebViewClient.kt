/*
 * Tracks whether the current page load failed and reports that when the page finishes. Error
 * callbacks set hasError, and starting a navigation through either shouldOverrideUrlLoading
 * overload clears it. onPageFinished passes the flag to the onPageLoaded hook before it notifies
 * listener.
 */
package app.download.web

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var listener: WebHandler?) : WebViewClient() {

    var hasError = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null view or url skips both onPageLoaded and the listener.
        view ?: return
        url ?: return
        onPageLoaded(view, url, hasError)
        listener?.onPageFinished(view, url)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures count, so errors from images, scripts and other subresources
        // leave hasError untouched.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            hasError = true
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = false
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = false
        // Returning true for a null view or url keeps the WebView from loading it.
        return if (view == null || url == null) true else super.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = true
    }

    open fun onPageLoaded(webView: WebView?, url: String?, hasError: Boolean) {    }
}
