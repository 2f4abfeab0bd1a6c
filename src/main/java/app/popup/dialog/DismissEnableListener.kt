/*
 * When its popup is dismissed, logs a message and then re-enables the given image view after a 200
 * ms delay.
 */
package app.popup.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.battery.watch.Logs as AppTrace

class DismissEnableListener(private val clickTarget: ImageView): PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = AppTrace.createFirstKeyRequest()
        // XOR-chained encoded message
        val bs = byteArrayOf()
        // Walking from the end down means bs[i - 1] still holds its unchanged value when it is
        // read.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (196.toByte().toInt() xor bs[0].toInt()).toByte()
        logger.log(text.decode.StringDecoder.decode(bs, 196))
        clickTarget.postDelayed({ clickTarget.isEnabled = true }, 200)
    }
}
