package app.belrerix.ui

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O as ByteStringDecoder
import O0O00O0.oO0oo000.oOO0o00O as StringDecoder

class CloseCountdownTimer(
    val countdownView: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        countdownView.log.debug(ByteStringDecoder.oOO0o00O(byteArrayOf(), 194))
        countdownView.timeText.visibility = View.GONE
        countdownView.closeIcon.visibility = View.VISIBLE
        cancel()
        countdownView.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        countdownView.log.debug(StringDecoder.ooOO0OO0(byteArrayOf(), 161) + millisUntilFinished)
        countdownView.timeText.text = countdownView.countDownTime.toString()
        countdownView.countDownTime--
    }
}
