/*
 * Logs a decoded message with the controller's URL state when a WebView script returns; the cast
 * throws unless the value is a non-null String.
 */
package app.download.web

import android.webkit.ValueCallback
import text.decode.StringDecoder
import app.image.log.Logger as LogUtil

class ScriptResultCallback<T>(private val controller: WebPageController) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        val result = value as String
        LogUtil.logDebug(StringDecoder.decode(byteArrayOf(), 127) + controller.urlState)
    }
}
