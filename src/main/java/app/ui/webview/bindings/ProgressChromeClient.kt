/*
 * Forwards each WebView load progress value, from 0 to 100, into the view model's progress
 * LiveValue.
 */
package app.ui.webview.bindings

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(
    val viewModel: WebViewModel
) : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.update(
            newProgress
        )
    }
}
