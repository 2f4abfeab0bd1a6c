package app.di.providers

import android.graphics.drawable.ColorDrawable

/**
 * Solid color drawable that reports an intrinsic height of 2 pixels.
 */
class SpacerDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 2
}
