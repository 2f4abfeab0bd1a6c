package app.ads.pipe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ads.config.codes2.TaskDeviceInfo

/** The page of one task ad of the session config: it opens the item's address. */
class AdItemFragment : Fragment() {

    var adItem: TaskDeviceInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        val url = adItem?.url
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
        return webView
    }
}
