package app.download.web

import android.content.Context
import android.webkit.WebView
import android.util.DisplayMetrics as ScreenInfo

interface WebHandler {

    fun bind(context: Context, screenInfo: ScreenInfo, webView: WebView)

    fun load(webView: WebView, url: String)

    fun onPageFinished(view: WebView, url: String) {}

}
