// Stand-in for the vimedia/VIGAME SDK's H5 game page (com.libVigame.draw.WbTallaRa): with no game config served it opens a blank web page.
package com.libVigame.draw

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import game.app.main.webdraw.R

class WbTallaRa(private val activity: Activity) {
    interface Listener {
        fun shouldOverrideUrl(url: String?): Boolean
        fun onEvent(event: String?, params: Map<String, String>?)
        fun onClose()
        fun onRemoveViews(url: String?)
        fun onRequestAd(url: String?)
        fun onDisplayAd(url: String?, width: Int, height: Int, x: Int, y: Int)
    }

    var url: String = "about:blank"

    fun openTallaRa(activity: Activity, landscape: Boolean, listener: Listener) {
        val container = FrameLayout(activity).apply { id = R.id.webViewContainer }
        val webView = WebView(activity)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = listener.shouldOverrideUrl(url)
        }
        container.addView(webView)
        activity.setContentView(container)
        webView.loadUrl(url)
    }

    /** The game page's ad result: 1 loaded, 0 failed; the blank page has nothing to tell. */
    fun returnAdResult(type: String, result: Int, url: String) {}
}
