/*
 * Declares WebView hooks for embedded-ad setup with a lifecycle owner and for page-load
 * completion.
 */
package app.download.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebHandler {

    fun setUpEmbedAd(context: Context, screenInfo: LifecycleOwner, view: WebView)

    fun onPageFinished(view: WebView, url: String)

}
