/*
 * Rewrites the red-packet dialog's text view whenever a state with isValue arrives. It shows the
 * value followed by 元, and the value part is enlarged and coloured. States without a value leave
 * the text unchanged, and the dialog is reached through the owning lambda.
 */
package cash.reward.dialog.listeners

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.animation.AnimationState
import text.decode.StringDecoder as ByteStringDecoder

/**
 * 红包状态观察者，更新弹窗中的金额文本
 */
class RedPacketObserver<T>(val owner: RedPacketLiveDataLambda) : Observer<T> {
    override fun onChanged(t: T) {
        val state = t as AnimationState
        if (state.isValue) {
            val textView = owner.dialog.binding().textView
            val money = "${state.value}元"
            val flag = state.value
            // Color.parseColor throws IllegalArgumentException on an unparsable string, so a bad
            // colour aborts the update before the text is set.
            val colorInt = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 146))
            val content = SpannableString(money)
            if (flag != null && colorInt != 0) {
                // For example, value "8.8" gives "8.8元" with start 0 and end 3, so only 元 keeps
                // the default size and colour.
                val start = money.indexOf(flag, startIndex = 0, ignoreCase = false)
                if (start >= 0) {
                    val end = flag.length + start
                    // true means 53 is read as dp, not pixels.
                    content.setSpan(AbsoluteSizeSpan(53, true), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                    content.setSpan(ForegroundColorSpan(colorInt), start, flag.length + start, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            textView.text = content
        }
    }
}
