/*
 * Runs a countdown for a CountDownCloseView. Each tick shows the view's countDownTime and then
 * lowers it by one. On finish it hides the time text, shows the close icon and re-enables the
 * view.
 */
package app.belrerix.ui

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class CloseCountdownTimer(
    val countdownView: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        countdownView.log.debug(ByteStringDecoder.decode(byteArrayOf(), 194))
        countdownView.timeText.visibility = View.GONE
        countdownView.closeIcon.visibility = View.VISIBLE
        cancel()
        countdownView.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        countdownView.log.debug(StringDecoder.decode(byteArrayOf(), 161) + millisUntilFinished)
        // The text is set before the decrement, so the first tick shows the starting
        // countDownTime.
        countdownView.timeText.text = countdownView.countDownTime.toString()
        countdownView.countDownTime--
    }
}
