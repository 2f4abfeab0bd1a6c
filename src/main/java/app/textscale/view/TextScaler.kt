/*
 * Applies the app's shared text scale to one TextView. Once observeScale registers the observer,
 * each scale value resizes the view from the size read at construction.
 */
package app.textscale.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import app.link.scale.ScaleState

/** Scales one text view's size by the app's text scale while it is attached. */
class TextScaler(val textView: TextView, context: Context, attrs: AttributeSet?, defStyle: Int) {

    var originalTextSize: Float = textView.textSize
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    var scale: Float = ScaleState.instance.scale.value ?: 1f

    val observer = Observer<Float> { value ->
        scale = value
        // The captured pixel size is scaled, not the current one, so scales don't compound: 20px
        // at 1.5 gives 30px, and a later 1.2 gives 24px.
        textView.setTextSize(textSizeUnit, originalTextSize * value)
    }

    fun observeScale() {
        ScaleState.instance.scale.observeForever(observer)
    }
}
