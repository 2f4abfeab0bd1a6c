/*
 * A button whose text size follows the shared app scale in ScaleState through a TextScaler built
 * around this view. The scaler starts observing when the view is attached, and its observer is
 * removed when the view is detached. setBaseTextSize stores the unscaled size and its unit on the
 * scaler, then applies the current scale at once.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.link.scale.ScaleState
import app.textscale.view.TextScaler

class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle) {

    private val scaler: TextScaler = TextScaler(this, context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews skip observing, and the same guard on detach keeps add and remove
        // paired.
        if (!isInEditMode) {
            scaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            ScaleState.scale.scale.removeObserver(scaler.observer)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.originalTextSize = baseTextSize
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // The stored size stays unscaled, and the view shows base times scale: for example, 14
        // with a scale of 1.5 gives 21sp.
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.scale)
    }
}
