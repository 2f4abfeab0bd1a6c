/*
 * Receives soft-input results on the given handler and, for the hidden-state codes, toggles the
 * keyboard through the system InputMethodManager.
 */
package app.notify.ui

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.context.utils.getApplication
import text.decode.StringDecoder

/**
 * ResultReceiver 实现，收到指定结果码时切换软键盘。
 */
class InputMethodResultReceiver(handler: Handler) : ResultReceiver(handler) {

    /**
     * 结果码为 1 或 3（软键盘处于隐藏状态）时切换软键盘。
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == 1 || resultCode == 3) {
            val service = getApplication().getSystemService(StringDecoder.decode(byteArrayOf(), 28))
            // This cast throws if the service lookup returns null or a different type.
            val imm = service as InputMethodManager
            // Zero flags request a plain toggle, so a hidden keyboard is shown.
            imm.toggleSoftInput(0, 0)
        }
    }
}
