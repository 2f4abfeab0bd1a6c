// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.ScreenUtils: the display's full size in pixels.
package me.jessyan.autosize.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {

    /** Returns [width, height] of the whole display in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val size = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        @Suppress("DEPRECATION")
        windowManager?.defaultDisplay?.getRealSize(size)
            ?: context.resources.displayMetrics.let { size.set(it.widthPixels, it.heightPixels) }
        return intArrayOf(size.x, size.y)
    }
}
