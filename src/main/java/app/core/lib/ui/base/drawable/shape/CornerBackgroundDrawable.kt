package app.core.lib.ui.base.drawable.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * A solid [color] background with rounded corners ([setCornerRadius], px), with an optional [setBackground] drawn over it.
 */
class CornerBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    private var background: Drawable? = null

    init {
        shape = RECTANGLE
        setColor(color)
    }

    fun setBackground(drawable: Drawable?) {
        background = drawable
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        background?.let { it.bounds = bounds; it.draw(canvas) }
    }
}
