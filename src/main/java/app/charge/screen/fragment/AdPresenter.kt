package app.charge.screen.fragment

import android.widget.ImageView
import android.widget.PopupWindow
import app.battery.watch.Logs
import text.decode.StringDecoder

/**
 * Logs the popup dismissal and re-enables [view] shortly afterwards.
 */
internal class AdPresenter(private val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = Logs.getFirstKeyRequest()
        val bytes = byteArrayOf()
        // Each byte is XOR-chained with the previous one; the first uses a fixed key.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (159.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.log(StringDecoder.decode(bytes, 159))
        view.postDelayed({ view.isEnabled = true }, 200L)
    }
}
