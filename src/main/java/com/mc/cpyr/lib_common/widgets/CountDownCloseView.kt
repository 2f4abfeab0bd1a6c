/*
 * A close control that becomes usable only after a countdown. Construction reads count_down_time
 * (default 3), disables the view and starts a timer that ticks once a second. Each tick shows the
 * whole seconds left. On finish the view is enabled, shows its close label and reveals the icon,
 * then clicks the icon itself three seconds later. The timer starts in init, so the countdown runs
 * from creation rather than from attachment. Both callbacks skip UI work and log a warning while
 * the view is detached.
 */
package com.mc.cpyr.lib_common.widgets

import text.decode.StringDecoder
import core.common.base.module.R
import app.image.log.Logger as LogUtil

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    var countDownTime = 3

    val timeText: AppCompatTextView
    val closeIcon: AppCompatImageView

    /**
     * Assigned in init before countDownTimer takes the same instance.
     */
    private lateinit var timer: CountDownTimer

    // The running countdown, for its owner to cancel
    var countDownTimer: CountDownTimer? = null

    init {
        val itemView = View.inflate(context,R.layout.libcommmon_view_count_down_close,this)

        timeText = itemView.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = itemView.findViewById(R.id.withdrawViewCloseIv)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countDownTime = array.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        array.recycle()

        isEnabled = false
        // The default 3 gives 3000 ms with 1000 ms ticks.
        timer = CloseCountdownTimer(this, countDownTime * 1000L, 1000L)
        timer.start()
        countDownTimer = timer
    }

    companion object {
        /**
         * The timer holds the view until it finishes or is cancelled through countDownTimer.
         */
        class CloseCountdownTimer(val view: CountDownCloseView, millisInFuture: Long, countDownInterval: Long):
            CountDownTimer(millisInFuture, countDownInterval){

            override fun onTick(millisUntilFinished: Long) {
                if (view.isAttachedToWindow) {
                    // Integer division truncates, so 2999 ms left shows 2.
                    view.timeText.text = "${millisUntilFinished/1000}"
                    view.isEnabled = false
                } else {
                    view.getLog().w("onTick view not attached to window")
                }
            }

            override fun onFinish() {
                if (view.isAttachedToWindow) {
                    view.isEnabled = true
                    view.timeText.text = "关闭"

                    view.closeIcon.run {
                        visibility = View.VISIBLE
                    }.apply {
                        // After a 10 ms wait on the IO dispatcher, the click is posted to the
                        // view's own handler. If the view has detached by then, the handler is
                        // null and no auto-click happens.
                        GlobalScope.launch(Dispatchers.IO) {
                            delay(10)
                            val runnable = Runnable {
                                // Runs the icon's click listener as if tapped; with none set,
                                // nothing happens.
                                view.closeIcon.callOnClick()
                            }
                            view.handler?.postDelayed(runnable,3000)
                        }
                    }
                } else {
                    view.getLog().w("onFinish view not attached to window")
                }
            }
        }
    }

    /**
     * Exposed to Java as log(); each read calls getLogger again.
     */
    @get:JvmName("log") val log get() = getLog()

    private fun getLog(): LogUtil.AdLogger {
        return LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 250))
    }
}
