// Stand-in for the VIG embed SDK's in-page ad adapter (com.vig.ads.embed.EmbedAdDisplayAdapter): the page reports where its
// ad container sits (displayNativeAd, from the page's script); the adapter lays a box over that spot and hands it to its
// callback to fill; a close removes the box.
package com.vig.ads.embed

import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import org.json.JSONObject
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdDisplayAdapter {

    /** Where the ad goes: in the article, or in a box at the page's bottom. */
    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    /** Fills a box with an ad; the closeable removes the box. */
    interface oOO0o00O {
        fun oOO0o00O(frameLayout: ViewGroup, closeable: Closeable?, adType: EmbedAdType)
    }

    var callback: oOO0o00O? = null

    /** The page's script task that asks for the container's place. */
    var jsTask: Any? = null

    var innerEmbedBox: WeakReference<FrameLayout>? = null

    var bottomBox: WeakReference<FrameLayout>? = null

    fun loadAd(box: ViewGroup, adType: EmbedAdType) {
        callback?.oOO0o00O(box, Closeable { (box.parent as? ViewGroup)?.removeView(box) }, adType)
    }

    /** The page's container point ({"top":..,"left":..} in CSS pixels), as its script reports it. */
    @JavascriptInterface
    fun displayNativeAd(json: String) {
        val page = webView?.get() ?: return
        val point = JSONObject(json)
        page.post {
            val density = page.resources.displayMetrics.density
            val box = innerEmbedBox?.get() ?: FrameLayout(page.context).also {
                page.addView(it)
                innerEmbedBox = WeakReference(it)
            }
            box.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            box.translationY = point.optDouble("top", 0.0).toFloat() * density
            loadAd(box, EmbedAdType.INNER_EMBED)
        }
    }

    /** The page the adapter's boxes go on. */
    var webView: WeakReference<ViewGroup>? = null
}
