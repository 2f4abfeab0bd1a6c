package app.download.web

import android.content.Context
import android.webkit.WebView
import shared.screen.ScreenInfo

interface WebHandler {

    fun bind(context: Context, screenInfo: ScreenInfo, webView: WebView)

    fun load(webView: WebView, url: String)

}
