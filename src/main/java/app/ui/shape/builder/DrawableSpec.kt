package app.ui.shape.builder

import android.graphics.drawable.GradientDrawable

/** The shape, fill colour and corner radius of a built drawable. */
class DrawableSpec {
    var shape = GradientDrawable.RECTANGLE
    var solidColor = 0
    var cornerRadius = 0f
}
