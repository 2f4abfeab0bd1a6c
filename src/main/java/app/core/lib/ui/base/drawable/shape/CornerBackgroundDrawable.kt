package app.core.lib.ui.base.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * A solid [color] background with rounded corners ([setCornerRadius], px).
 */
class CornerBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(color)
    }
}
