package app.jsbridge.core.task.exec

import android.webkit.WebView
import app.jsbridge.core.task.exec.args.StringArg

/** Calls a script function on the page with the given arguments. */
class JsExecutor(private val view: WebView) {
    fun execute(function: String, vararg args: StringArg) {
        view.evaluateJavascript("(${function.trim()})(${args.joinToString(",") { it.toJs() }})", null)
    }
}
