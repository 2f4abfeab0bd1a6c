package app.wifi.dialog

import android.view.View
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import app.notify.ui.DebugLogger
import kotlin.jvm.internal.Lambda

class NetworkStateHandler(val dialog: ConfirmPasswordAction) : Lambda<Unit>(1), (Int?) -> Unit
{
    override fun invoke(integer: Int?) {
        DebugLogger.log(StringDecoder.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 125) + integer)
        when (integer) {
            // NetworkState.CONNECTED
            2 -> {
                dialog.fragment.submitValue(integer)
                dialog.fragment.dismiss()
            }
            // NetworkState.ERROR_AUTHENTICATING
            4 -> {
                dialog.fragment.binding6.statusText.apply {
                    visibility = View.VISIBLE
                    text = StringDecoder.decode(byteArrayOf(), 89)
                }
            }
            // NetworkState.ERROR_TIMEOUT
            5 -> {
                dialog.fragment.binding6.statusText.apply {
                    visibility = View.VISIBLE
                    text = ByteStringDecoder.decode(byteArrayOf(), 3)
                }
            }
        }
    }
}
