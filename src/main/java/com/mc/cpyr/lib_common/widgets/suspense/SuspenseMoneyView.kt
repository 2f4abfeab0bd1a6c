/*
 * Shows a floating money bubble that exposes its background image through DrawableProvider and can
 * show colored countdown text. The init block inflates the layout into this view, keeps the
 * background image and countdown text, and starts an endless float animator before the view is
 * attached. The attach and detach callbacks then restart and cancel that same animator. Clicks on
 * the whole view go to a SuspenseMoneyClickListener built around this view.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import com.mc.cpyr.lib_common.R
import app.ui.anim.coin.CoinFlyAnimation.DrawableProvider
import app.home.suspense.listeners.SuspenseMoneyClickListener

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import kotlin.random.Random

class SuspenseMoneyView @JvmOverloads constructor(context: Context) :
    ConstraintLayout(context, null, 0), DrawableProvider {

    var money: String = ByteStringDecoder.decode(byteArrayOf(), 124)

    var positionTag: String = ""

    private val moneyBgView: AppCompatImageView

    private val countDownTv: AppCompatTextView

    var translationYAnim: ObjectAnimator? = null

    var listener: MoneyClickListener? = null

    init {
        val view =
            inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        val amountTv = view.findViewById<AppCompatTextView>(R.id.viewMoneyTv)
        moneyBgView = view.findViewById(R.id.viewMoneyBg)
        val countDownGroup = view.findViewById<Group>(R.id.viewMoneyCountDownGroup)
        countDownTv = view.findViewById(R.id.viewMoneyCountDownTv)
        // The keyframes run -8, 8, -8, so each cycle ends where it began and the RESTART repeat
        // makes no jump; with a 1500 ms duration and a repeat count of -1 (infinite), it loops
        // until cancelled.
        translationYAnim =
            ObjectAnimator.ofFloat(
                view,
                StringDecoder.decode(byteArrayOf(), 241),
                -8f, 8f, -8f
            )
        translationYAnim?.run {
            duration = 1500
            repeatCount = -1
            repeatMode = ObjectAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            // A random delay of 0 to 1000 ms, both ends included, keeps several of these views
            // from moving in step.
            startDelay = (0L..1000L).random(Random.Default)
            start()
        }

        this@SuspenseMoneyView.setOnClickListener(
            SuspenseMoneyClickListener(
                this@SuspenseMoneyView,
            ),
        )
    }


    override fun getDrawable(): Drawable? {
        return moneyBgView.drawable
    }

    // The endless float stops while the view is off the window, and starts again when it is back
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On the first attach the animator is already running from init, so the isStarted check
        // keeps it from restarting; after a detach has cancelled it, isStarted is false and it
        // starts again.
        translationYAnim?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        translationYAnim?.cancel()
    }


    fun setCountDownGroup(time: Int) {
        // The text is a decoded prefix followed by time, and the first place where the digits of
        // time appear gets colored; for time 5 the span covers the first "5" found in the text.
        val content = StringDecoder.decode(byteArrayOf(), 205) + time + ""
        val targets = arrayOf<String?>(time.toString())
        val defaultColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 54))
        val spannable = SpannableString(content)
        // A parsed color of 0 is fully transparent, so in that case no span is added and the text
        // stays uncolored.
        if (defaultColor != 0) {
            // 给每个目标文字着色，找不到时停止
            for (target in targets) {
                if (target != null) {
                    val start = content.indexOf(target, 0, false)
                    if (start < 0) {
                        break
                    }
                    BuilderDecoder.setColorSpan(defaultColor, spannable, start, target.length + start, 33)
                }
            }
        }
        countDownTv.text = spannable
    }

    interface MoneyClickListener {
        /**
         * The money and positionTag parameters match this view's fields of the same names.
         */
        fun onMoneyClick(view: View, money: String, positionTag: String, isTimeEnd: Boolean)
    }

}
