/*
 * Builds a white, rounded FrameLayout, sizes and places it inside a WebView from the real display
 * size, an optional inset height and the WebView's own height, then asks BannerAdLoader to fill
 * it. All of the work happens in one pass through run(). The shared drawCallback supplies the
 * activity and current URL and is given the new layout as its container. The banner load starts
 * only when the callback holds an activity.
 */
package app.h5.webview

import app.ui.widget.view.common.drawable.shape.CornerBackgroundDrawable
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import ads.banner.ConfigBuilder as AdConfigConvert
import ads.banner.BannerAdLoader
import ui.tab.util.DensityUtils.dp2px as dpToPx
import app.tallara.TallaRaActivity
import support.observe.ScreenInfo

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * The two max values are used directly in pixel arithmetic below, next to dpToPx results, without
 * any conversion.
 */
class WebViewBannerPlacer(
    @JvmField val drawCallback: TallaRaActivity.DrawCallback,
    @JvmField val context: Context,
    @JvmField val webView: WebView,
    @JvmField val maxBannerHeightDp: Int,
    @JvmField val maxBannerWidthDp: Int
) : Runnable {
    override fun run() {
        // 设置layout配置
        val adRT = FrameLayout(context)

         // The real metrics include system decorations, unlike the metrics from BuilderDecoder
         // used further down.
         val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getRealMetrics(metrics)
        val realWidth = metrics.widthPixels
        val realHeight = metrics.heightPixels

        val ss = context.applicationContext.resources
        var isFlagSet = false
        val resourceId = ss.getIdentifier(
            StringDecoder.decode(byteArrayOf(), 80),
            StringDecoder.decode(byteArrayOf(), 93),
            ByteStringDecoder.decode(byteArrayOf(), 252)
        )
        // getIdentifier returns 0 when no such resource exists, so the flag stays false.
        if (resourceId > 0) {
            isFlagSet = ss.getBoolean(resourceId)
        }
        // 反射读取的值可覆盖上面的标志
        try {
            // Any reflection failure is swallowed and leaves the resource-derived flag unchanged,
            // while an unmatched value keeps it as well.
            val c = Class.forName(ByteStringDecoder.decode(byteArrayOf(), 124))
            val method = c.getMethod(ByteStringDecoder.decode(byteArrayOf(), 55), String::class.java)
            val propValue = (method.invoke(
                c,
                StringDecoder.decode(byteArrayOf(), 51)
            ) as String)
            if (StringDecoder.decode(byteArrayOf(), 244) == propValue) {
                isFlagSet = false
            } else if (StringDecoder.decode(byteArrayOf(), 98) == propValue) {
                isFlagSet = true
            }
        } catch (ignore: Exception) {
        }
        var insetHeight = 0
        // insetHeight stays 0 unless the flag is set and the dimension resource exists.
        if (isFlagSet) {
            val resources = context.applicationContext.resources
            val resourceId1 = resources.getIdentifier(
                StringDecoder.decode(byteArrayOf(), 243),
                ByteStringDecoder.decode(byteArrayOf(), 168),
                StringDecoder.decode(byteArrayOf(), 183)
            )
            if (resourceId1 > 0) {
                insetHeight = resources.getDimensionPixelSize(resourceId1)
            }
        }

        // 获取手机屏幕尺寸
        val dm = BuilderDecoder.getDisplayMetrics(byteArrayOf(), 110, context.resources)
        var mScreenWidth = dm.widthPixels
        var mScreenHeight = dm.heightPixels

        // 开始计算广告条在app屏幕上的位置和长宽
        var top = (realHeight - webView.height)
        // top is the WebView's offset from the screen bottom, minus 24dp and the inset, e.g. 2000
        // − 1800 − 72 − 0 = 128 at density 3.
        top = (top - webView.context.dpToPx(24) - insetHeight)
        var left = webView.context.dpToPx(24)

        // With maxBannerHeightDp 600, 40dp = 120 and mScreenHeight 2000, heightScale is 480 / 2000
        // = 0.24.
        val heightScale = (maxBannerHeightDp - webView.context.dpToPx(40)) / mScreenHeight.toFloat()
        val widthScale = maxBannerWidthDp / mScreenWidth.toFloat()
        val bannerScaleTopPx =
            heightScale * (realHeight - top - left - insetHeight)
        val bannerScaleLefPx = widthScale * realWidth
        val fixedParam = webView.context.dpToPx(10)
        val closeButton = webView.context.dpToPx(36)
        val maxHeightDefault = fixedParam * 2
        // Continuing the example, bannerScaleTopPx = 0.24 × 1800 = 432, so (2000 − 632 − 60) × 4 /
        // 2.3 − 108 − 60 ≈ 2106.
        var maxHeight = ((realHeight - (top + bannerScaleTopPx + left) - insetHeight - maxHeightDefault) * 4 / 2.3 - closeButton - maxHeightDefault).toInt()
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // If that exceeds the width, e.g. 2106 > 1080 with widthScale 1/3, the result becomes 1080
        // − 2 × 360 = 360.
        if (maxHeight > realWidth){
            maxHeight = (realWidth - bannerScaleLefPx.toInt() * 2)
        }
        // A non-positive result leaves the width at MATCH_PARENT.
        if(maxHeight>0){
            params.width = maxHeight
        }
        adRT.layoutParams = params
        // This centres the layout horizontally, e.g. (1080 − 360) / 2 = 360.
        adRT.translationX = (((realWidth - maxHeight) / 2) * 1.0f)
        adRT.translationY = ((bannerScaleTopPx + fixedParam) * 1.0f)
        val bg = CornerBackgroundDrawable(null, Color.WHITE)
        if (bg.cornerRadius != 8.0f) {
            bg.cornerRadius = 8.0f
            bg.invalidateSelf()
        }
        adRT.setBackgroundDrawable(bg)
        // Clearing the WebView first keeps only one banner layout attached at a time.
        webView.removeAllViews()
        webView.addView(adRT)
        if(drawCallback.activity != null){
            val currentUrl = drawCallback.currentUrl
            drawCallback.container = adRT
            // A URL with no config item gets an empty type.
            val type = AdConfigConvert.getInstance().findItem(currentUrl)?.type ?: ""
            val result = AdResultCallback(currentUrl,type,drawCallback,adRT)
            BannerAdLoader.getInstance().loadBanner(currentUrl,adRT, drawCallback.activity as ScreenInfo, result)
        }
    }
}
