/*
 * Configures a WebView and publishes its URL, progress and load outcome as LiveData events.
 * setupWebView must run first: it sets the WebView settings and installs one of two inner clients,
 * a download listener, and a chrome client that reports progress, runs a script at full progress
 * and opens a file chooser. postUrl only stores the address in urlState, and reload loads it. The
 * plain client checks allowedSchemes and writes loadingFinished, while the guard client asks a
 * UriRouter whether a URL may load.
 */
package app.download.web

import io.reactivex.rxjava3.functions.Consumer
import app.base.BaseComponent
import app.base.common.core.arch.event.ApEvent
import app.link.router.UriRouter
import app.extension.android.content.context.activity.findActivity
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import text.decode.StringDecoder
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import java.util.Locale

class WebPageController : ViewModel() {

    val urlState = MutableLiveData<ApEvent<String>>(ApEvent.ApEventOther(ByteStringDecoder.decode(byteArrayOf(), 81), null))
    val loadingFinished = MutableLiveData<ApEvent<Boolean>>(ApEvent.WriteSettingsResult(true))
    val progressState = MutableLiveData<ApEvent<Int>>(ApEvent.ApEventOther(ByteStringDecoder.decode(byteArrayOf(), 4), null))

    // Schemes the plain client leaves to the WebView itself
    val allowedSchemes = listOf<String>(
    )
    /**
     * Passed to startActivityForResult for the file chooser, so its result can be told apart from
     * other activity results.
     */
    val fileChooserRequestCode = 0x9001
    /**
     * Set on each onShowFileChooser call, replacing any earlier callback, and null until the first
     * one.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun setupWebView(webView: WebView, handleJavascriptUrl: String?, webHandler: WebHandler?, useRedirectGuard: Boolean) {
        with(webView) {
            with(settings) {
                blockNetworkImage = false
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = if (useRedirectGuard) RedirectGuardWebViewClient(webHandler) else PlainWebViewClient(webHandler)
            setDownloadListener(DownloadStartListener())
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress 100 is sent as WriteSettingsResult and any lower value as
                    // ApEventTap, so observers can tell completion from intermediate steps.
                    if (newProgress == 100) {
                        progressState.value = ApEvent.WriteSettingsResult(newProgress)
                        // Runs the page script once loading completes, prefixed when needed
                        var script = handleJavascriptUrl
                        if (!script.isNullOrEmpty()) {
                            // A script without the decoded prefix gets it prepended, and this
                            // check keeps the prefix from being added twice. The script runs on
                            // every callback that reports 100, and its result goes to
                            // ScriptResultCallback.
                            if (!script.startsWith(StringDecoder.decode(byteArrayOf(), 50))) {
                                script = BuilderDecoder.concat(byteArrayOf(), 125, StringBuilder(), script)
                            }
                            webView.evaluateJavascript(script, ScriptResultCallback(this@WebPageController))
                        }
                    } else {
                        progressState.value = ApEvent.ApEventTap(newProgress)
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    this@WebPageController.filePathCallback = filePathCallback
                    // Throws if the WebView or its context is null, or if no Activity is found
                    // from that context.
                    val activity: Activity = webView!!.context!!.findActivity()!!
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 211))
                    intent.addCategory(StringDecoder.decode(byteArrayOf(), 113))
                    intent.type = ByteStringDecoder.decode(byteArrayOf(), 35)
                    try {
                        activity.startActivityForResult(
                            Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), 89)),
                            fileChooserRequestCode
                        )
                    } catch (e: Exception) {
                        Toast.makeText(
                            BaseComponent.baseAppComponent.context(),
                            StringDecoder.decode(byteArrayOf(), 54),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Returning true claims the request from the WebView, which then expects
                    // filePathCallback to be invoked.
                    return true
                }
            }
        }
    }

    fun postUrl(url: String) {
        urlState.value = ApEvent.WriteSettingsResult(url)
    }

    fun reload(webView: WebView) {
        with(webView) {
            // hasError is cleared only on API 26 and above, and only when the installed client is
            // a BaseWebViewClient.
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                (webViewClient as? BaseWebViewClient)?.hasError = false
            }
            // Returns without loading when urlState holds no value.
            loadUrl(urlState.value?.value ?: return)
        }
    }

    inner class PlainWebViewClient(webHandler: WebHandler?) : BaseWebViewClient(webHandler) {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (view == null || url == null) true
            else with(Uri.parse(url)) {
                // When the URL has a scheme, it is left to the WebView (false) only if its
                // lowercased scheme is in allowedSchemes, so a scheme written as HTTPS is compared
                // as https. A URL without a scheme also returns false. Unlike the base method,
                // this does not clear hasError.
                if (this.scheme != null) !allowedSchemes.contains(this.scheme?.lowercase(Locale.getDefault()))
                else false
            }
        }

        override fun onPageLoaded(webView: WebView?, url: String?, hasError: Boolean) {
            // A failed load posts an ApEventOther carrying a decoded string and true, instead of a
            // plain success event.
            if (!hasError) loadingFinished.value = ApEvent.WriteSettingsResult(true)
            else loadingFinished.value = ApEvent.ApEventOther(StringDecoder.decode(byteArrayOf(), 93), true)
        }
    }

    inner class RedirectGuardWebViewClient(webHandler: WebHandler?) : BaseWebViewClient(webHandler) {

        val redirectCallback = RedirectFlagCallback()
        val urlHandler = UriRouter(redirectCallback)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // The flag is cleared before each routing so a value from an earlier URL cannot let
            // this one through. It is read right after openUrl, so only an accept made during that
            // call counts.
            redirectCallback.redirected = false
            // A router result of 0 blocks the load. Any other result defers to the base method,
            // which clears hasError, but only if the routed URI was HTTP.
            return if (urlHandler.openUrl(url) == 0) {
                return true
            } else {
                if (redirectCallback.redirected) super.shouldOverrideUrlLoading(view, url)
                else true
            }
        }

        // Remembers whether the router accepted the last URI it resolved
        inner class RedirectFlagCallback : Consumer<Uri> {

            var redirected = false
            /**
             * Set from isHttpUri on each accept, so it reflects only the latest URI.
             */
            override fun accept(value: Uri) {
                redirected = urlHandler.isHttpUri(value)
            }
        }
    }
}
