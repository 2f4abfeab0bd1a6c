/*
 * A text view that counts down a number of seconds, showing minutes and seconds through a decoded
 * format pattern and falling back to a default label once the count ends. startCountdown shows the
 * first value at once, then an RxJava interval ticks every second on the io scheduler, hands each
 * tick to the main thread and calls setCountdownText with the start value minus the tick index.
 * countdownDisposable is the shared handle: setCountdownText disposes it at zero, startCountdown
 * replaces it, and the disposable property lets outside code read or swap it.
 */
package com.vellafen.module.wifi.widget

import text.decode.StringDecoder as oOO0o00O

import app.module.feature.res.R

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

class FloatCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var defaultText = oOO0o00O.decode(byteArrayOf(), 150)
    private var countdownDisposable: Disposable? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FloatCountdownView)
        val text = array.getString(R.styleable.FloatCountdownView_floatDefaultText)
        // A floatDefaultText attribute from XML overrides the decoded default.
        defaultText = text ?: defaultText
        array.recycle()
    }

    private fun setCountdownText(time: Long) {
        val ms = if (time <= 0) {
            // 停止倒计时
            countdownDisposable?.dispose()
            countdownDisposable = null
            o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.ooOOOOoo(this, R.color.white)
            defaultText
        } else {
            // For 125, this shows minute 2 and second 5.
            val minute = time / 60
            val second = time % 60
            String.format(
                Locale.getDefault(), oOO0o00O.decode(byteArrayOf(), 60),
                minute, second
            )
        }
        text = ms
    }

    fun startCountdown(time: Long) {
        // Values of 600000 or more skip counting and show the default text, which also disposes
        // any running countdown.
        if (time >= 10 * 60 * 1000) {
            setCountdownText(0)
        } else if (time <= 0L) {
            setCountdownText(time)
        } else {
            setCountdownText(time)
            o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.ooOOOOoo(this, R.color.red)
            // 重置倒计时
            countdownDisposable?.dispose()
            countdownDisposable =
                Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { setCountdownText(time - it) }
        }
    }

    /** The running countdown, which the gold view stops when it leaves the window. */
    var disposable: Disposable?
        get() = countdownDisposable
        set(value) {
            countdownDisposable = value
        }

    fun setDefaultText(text: String) {
        defaultText = text
    }

    companion object {
        // Evaluated once when the class is loaded
        init {
            oOO0o00O.decode(byteArrayOf(), 190)
        }
    }
}
