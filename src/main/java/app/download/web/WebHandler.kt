package app.download.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner as ScreenInfo

interface WebHandler {

    fun setUpEmbedAd(context: Context, screenInfo: ScreenInfo, view: WebView)

    fun onPageFinished(view: WebView, url: String)

}
