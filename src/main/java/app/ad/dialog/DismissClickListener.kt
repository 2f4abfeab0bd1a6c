package app.ad.dialog

import android.view.View
import app.util2.DebugLog
import app.support.text.codec.encoded.EncodedTextDecoder
import strings.crypt.StringDecoder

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
