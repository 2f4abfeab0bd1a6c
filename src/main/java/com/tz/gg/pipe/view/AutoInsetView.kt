/*
 * A blank view whose measured height equals the top system window inset. onApplyWindowInsets
 * copies the insets into systemInsets, but only while the stored top is still zero or less. It
 * requests a layout when that top differs from the current measured height. onMeasure then sets
 * the height to the stored top and the width to the spec size, so the view stays 0 tall until a
 * positive top inset arrives.
 */
package com.tz.gg.pipe.view

import text.decode.StringDecoder as ByteStringDecoder
import app.image.log.Logger as LogUtil
import app.ext.lifecycle.core.binding.support.LifecycleBinder
import text.decode.StringDecoder
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * After a positive top is stored, later inset dispatches leave these values untouched.
     */
    private val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Example: a first dispatch with top 0 stores 0, so a later dispatch with top 63 still
        // replaces it, and after that every update is blocked.
        if (systemInsets.top <= 0) {
            systemInsets.left = insets.systemWindowInsetLeft
            systemInsets.top = insets.systemWindowInsetTop
            systemInsets.right = insets.systemWindowInsetRight
            systemInsets.bottom = insets.systemWindowInsetBottom
            if (LifecycleBinder.isLoggable(1))
                LogUtil.log(
                    ByteStringDecoder.decode(byteArrayOf(), 112) + systemInsets +
                        StringDecoder.decode(byteArrayOf(), 206) + this.hashCode() +
                        StringDecoder.decode(byteArrayOf(), 139) + insets.isConsumed
                )
            // A relayout is needed because the stored top is only read in onMeasure.
            if (systemInsets.top != measuredHeight)
                requestLayout()
        }
        // The insets are passed back unchanged, so this view does not consume them.
        return insets
    }

    /**
     * The spec modes are ignored, and the height comes only from the captured top inset.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wFlag = MeasureSpec.getMode(widthMeasureSpec)
        val wRes = MeasureSpec.getSize(widthMeasureSpec)
        val hFlag = MeasureSpec.getMode(widthMeasureSpec)
        val hRes = MeasureSpec.getSize(widthMeasureSpec)
        // Height follows the top system inset only
        setMeasuredDimension(wRes, systemInsets.top)
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 155)
        }
    }
}
