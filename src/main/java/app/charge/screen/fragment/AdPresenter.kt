package app.charge.screen.fragment

import android.widget.ImageView
import android.widget.PopupWindow
import app.battery.watch.Logs

/**
 * Logs the popup dismissal and re-enables [view] shortly afterwards.
 */
internal class AdPresenter(private val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = Logs.adLogger
        val bytes = byteArrayOf()
        // Each byte is XOR-chained with the previous one; the first uses a fixed key.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (159.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O))
        view.postDelayed({ view.isEnabled = true }, 200L)
    }
}
