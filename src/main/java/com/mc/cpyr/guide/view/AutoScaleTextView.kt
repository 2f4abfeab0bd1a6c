/*
 * Shrinks the text size of a text view so that its text fits in the width left between the
 * horizontal paddings. onSizeChanged (only when the width changes) and onTextChanged both call
 * fitTextToWidth, which measures the text with a copy of the view's paint. If the text fits at the
 * current size, that size stays. Otherwise a bisection between minTextSize and the current size
 * picks the new size.
 */
package com.mc.cpyr.guide.view

import text.decode.StringDecoder
import text.decode.StringDecoder as oOO0o00O
import android.content.Context
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 自适应文本的TextView
 * 主要通过 onSizeChange 和 onTextChange来实现自适应文本大小
 */
class AutoScaleTextView(context: Context) : AppCompatTextView(context, null) {
    /**
     * 可以设置的最小文本尺寸
     */
    @JvmField
    var minTextSize = 0f


    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            fitTextToWidth(text.toString(), w)
        }
    }


    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Before layout the width is 0, so the call returns at once.
        fitTextToWidth(text.toString(), width)
    }

    fun fitTextToWidth(text: String?, width: Int) {
        if (width <= 0 || text == null || text.isEmpty()) {
            return
        }
        // Only the space between the paddings counts as available.
        val availableWidth = width - paddingLeft - paddingRight
        Log.d(
            StringDecoder.decode(byteArrayOf(), 24),
            StringDecoder.decode(byteArrayOf(), 157) + availableWidth
        )

        // the text is measured with a copy of the view's paint, at the current size first
        val testPaint = TextPaint(paint)
        val textWidth: Float? = testPaint.measureText(text)
        var trySize = textSize
        if (textWidth!! <= availableWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize)
            return
        }

        // we assume that at the "minimumSize" the text fits
        var fitSize = minTextSize

        Log.d(
            StringDecoder.decode(byteArrayOf(), 126),
            StringDecoder.decode(byteArrayOf(), 93) + trySize + oOO0o00O.decode(byteArrayOf(), 184) + fitSize
        )

        // using an allowable error of half a point to take an optimal approach
        while (trySize - fitSize > 0.5f) {
            // From 40 and 10 the midpoint is 25, and each step halves the gap, so a gap of 30
            // drops under 0.5 after six steps.
            val tempSize = (fitSize + trySize) / 2
            val tempWidth: Float? = testPaint.apply { textSize = tempSize }.measureText(text)
            // A midpoint whose text exactly fills the available width is treated as too big.
            if (tempWidth!! >= availableWidth) {
                // too big
                trySize = tempSize
            } else {
                fitSize = tempSize
            }
        }

        Log.d(
            StringDecoder.decode(byteArrayOf(), 201),
            StringDecoder.decode(byteArrayOf(), 228) + fitSize
        )
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fitSize)
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    companion object {
        init {
            oOO0o00O.decode(byteArrayOf(), 103)
        }
    }
}
