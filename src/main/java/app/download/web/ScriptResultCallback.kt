package app.download.web

import android.webkit.ValueCallback
import text.decode.StringDecoder
import app.base.common.core.util.log.LogUtil

class ScriptResultCallback<T>(private val controller: WebPageController) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        val result = value as String
        LogUtil.logDebug(StringDecoder.decode(byteArrayOf(), 127) + controller.urlState)
    }
}
