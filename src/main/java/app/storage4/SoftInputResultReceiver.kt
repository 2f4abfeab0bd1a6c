/*
 * Receives the result of a soft-input request on the given Handler and, when the keyboard is
 * reported hidden, toggles it through InputMethodManager.
 */
package app.storage4

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import text.decode.StringDecoder as ByteStringDecoder

/**
 * 软键盘处于隐藏状态时，切换软键盘
 */
internal class SoftInputResultReceiver(handler: Handler?) : ResultReceiver(handler) {

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Only the two hidden result codes cause a toggle; other result codes do nothing.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val app = AppContext.instance.getApplication()
            // A null service lookup throws NullPointerException; otherwise the result is cast to
            // InputMethodManager.
            val imm = app.getSystemService(ByteStringDecoder.decode(
                byteArrayOf(),
                42
            )
            ) ?: throw NullPointerException(
                ByteStringDecoder.decode(
                    byteArrayOf(), 140
                )
            )
            (imm as InputMethodManager).toggleSoftInput(
                0,
                0
            )
        }
    }

}
