package app.jsbridge.core.task

import android.annotation.SuppressLint
import android.webkit.WebView
import app.jsbridge.core.task.exec.JsExecutor
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.lang.ref.WeakReference

/**
 * A script task on a web page: the page's script reaches [adapter] as `java_obj`, and [executor] runs [jsCode] with its
 * arguments; [containerHeight] is the ad container's height in CSS pixels (a 16:9 box across the page).
 */
@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
class JsTask(val view: WebView, val adapter: EmbedAdDisplayAdapter) {

    var jsCode: String = ""

    val executor = JsExecutor(view)

    val containerHeight: Int
        get() = (view.width / view.resources.displayMetrics.density * 9 / 16).toInt()

    init {
        adapter.webView = WeakReference(view)
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(adapter, "java_obj")
    }
}
