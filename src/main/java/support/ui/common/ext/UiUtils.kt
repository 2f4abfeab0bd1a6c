/*
 * Small UI helpers: a lazy-value wrapper and a white rounded background sized in
 * density-independent pixels.
 */
package support.ui.common.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object UiUtils {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A white rounded rectangle, corners [radiusDp] dp. */
    fun createCornerDrawable(context: Context, radiusDp: Int): Drawable = GradientDrawable().apply {
        setColor(Color.WHITE)
        // For example, 8 dp at density 2.0 gives a 16 px radius.
        cornerRadius = radiusDp * context.resources.displayMetrics.density
    }
}
