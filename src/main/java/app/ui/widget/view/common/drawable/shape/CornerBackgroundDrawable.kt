package app.ui.widget.view.common.drawable.shape

import android.graphics.drawable.GradientDrawable

/** A rounded background: a gradient of [colors] when given, else one solid [color]. */
class CornerBackgroundDrawable(colors: IntArray?, color: Int) : GradientDrawable() {
    init {
        if (colors != null) setColors(colors) else setColor(color)
    }
}
