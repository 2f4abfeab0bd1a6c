/*
 * A text view that keeps its text at the shared app scale. Attaching to a window logs an event and
 * starts the TextScaler observing ScaleState, and detaching logs again and removes that observer.
 * textScaler gives other code the same scaler instance. setBaseTextSize records an unscaled sp
 * size and applies the current scale straight away.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.link.scale.ScaleState
import app.logging.Logger
import app.textscale.view.TextScaler
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val scaler: TextScaler = TextScaler(this, context, attrs, defStyle)

    /** The scaler that keeps this view's text at the app's text scale. */
    val textScaler: TextScaler
        get() = scaler

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.i(StringDecoder.decode(byteArrayOf(), 93), ByteStringDecoder.decode(byteArrayOf(), 235))
        // Edit mode skips observing, and onDetachedFromWindow checks the same flag, so it never
        // removes an observer that was not started.
        if (!isInEditMode) {
            scaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.i(ByteStringDecoder.decode(byteArrayOf(), 50), ByteStringDecoder.decode(byteArrayOf(), 139))
        if (!isInEditMode) {
            // Without this removal, the observer would stay registered on the shared ScaleState
            // after the view leaves the window.
            ScaleState.scale.scale.removeObserver(scaler.observer)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.originalTextSize = baseTextSize
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // The scaler keeps the base size, and the view gets the product: for example, 12 at a
        // scale of 1.25 becomes 15sp.
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.scale)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 86)
        }
    }
}
