package base.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** A view's background drawn as it was, under a black overlay of [overlayAlpha] (0 to 255). */
class WrappedBackgroundDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var overlayAlpha = 0

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (overlayAlpha != 0) {
            canvas.drawColor(Color.argb(overlayAlpha, 0, 0, 0))
        }
    }
}
