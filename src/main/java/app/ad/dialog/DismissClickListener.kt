/*
 * Handles clicks on the dialog's close button. Each click is logged, but only when the params are
 * confirmed does it set result code -2 and dismiss the dialog; otherwise the click has no further
 * effect.
 */
package app.ad.dialog

import android.view.View
import app.util2.DebugLog
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

class DismissClickListener(
    private val fragment: AdDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        DebugLog.d(StringDecoder.decode(byteArrayOf(), 142), EncodedTextDecoder.decode(byteArrayOf(), 149))
        fragment.requireParams.run {
            if (confirmed) {
                fragment.setResultCode(-2)
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
