/*
 * Builds an embedded-ad adapter for a WebView and starts loading ads into its inner and bottom
 * boxes when each is present. It then creates a JsTask carrying a script that places a
 * fixed-height div before the page's first article element, or reuses one already there, and
 * reports the div's page position to java_obj.displayNativeAd as JSON. The adapter and this class
 * share the same task. setUpEmbedAd must run before onPageFinished, which runs the script only
 * when callJsOnFinish is true and a task exists.
 */
package app.ad.embed

import androidx.lifecycle.LifecycleOwner
import app.download.web.WebHandler
import android.content.Context
import android.webkit.WebView
import com.vig.ads.embed.EmbedAdDisplayAdapter
import app.image.log.Logger as VLog
import app.jsbridge.core.task.JsTask
import app.jsbridge.core.task.exec.args.StringArg

/**
 * Web页面内嵌广告注入器
 *
 * 通过执行JavaScript在Web页面中动态插入广告容器
 */
class EmbedAdWebInjector(val callJsOnFinish: Boolean = false) : WebHandler {

    /**
     * Stays null until setUpEmbedAd runs, so onPageFinished does nothing before setup.
     */
    var jsTask: JsTask? = null

    override fun setUpEmbedAd(context: Context, screenInfo: LifecycleOwner, view: WebView) {
        val adCallback = EmbedAdCallback()
        // The callback is attached before any loadAd call, so load results from either box reach
        // it.
        val adDisplayAdapter = EmbedAdDisplayAdapter().also { it.callback = adCallback }

        // 加载广告单元
        adDisplayAdapter.innerEmbedBox?.get()?.let {
            // Each box is loaded only when its holder exists and still yields a container; a
            // missing box is skipped silently.
            adDisplayAdapter.loadAd(it, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }

        adDisplayAdapter.bottomBox?.get()?.let {
            adDisplayAdapter.loadAd(it, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }

        // 在文章前插入广告容器，并把容器位置回传给 java_obj.displayNativeAd
        jsTask = JsTask(view, adDisplayAdapter).apply {
            // getPoint adds offsetTop and offsetLeft up the offsetParent chain, so a div at top
            // 120 inside a parent at 300 reports top 420. Reusing an existing "adph-ads" div stops
            // repeated runs from inserting duplicates. Without an article element, nothing is
            // inserted or reported.
            jsCode = " function(containerHeight) {\n" +
                "    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n" +
                "\n" +
                "    var eleId = \"adph-ads\";\n" +
                "    var container = document.getElementById(eleId);\n" +
                "    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n" +
                "\n" +
                "    var articleElem = document.getElementsByTagName('article')[0];\n" +
                "    if (articleElem == null) {return;};\n" +
                "    var containerEle = document.createElement('div');\n" +
                "    containerEle.id = eleId;\n" +
                "    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n" +
                "    var p = document.createElement('br');\n" +
                "    containerEle.appendChild(p);\n" +
                "\n" +
                "    articleElem.parentElement.insertBefore(containerEle, articleElem);\n" +
                "    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n" +
                "}\n" +
                "    "
        }

        // 关联 JsTask
        adDisplayAdapter.jsTask = jsTask
    }

    override fun onPageFinished(view: WebView, url: String) {
        // Both conditions are required: an injector built with the default false never runs the
        // script here, even after setup.
        if(callJsOnFinish && null != jsTask){
            VLog.getLogger("embed").log("on embed page finished. wall call js")
            VLog.getLogger("embed").log("call js on: $url")
            // 以容器高度为参数执行注入脚本
            jsTask?.let { task ->
                task.executor.execute(
                    task.jsCode,
                    StringArg("${task.containerHeight}")
                )
            }
        }
    }
}
