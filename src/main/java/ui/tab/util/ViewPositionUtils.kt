/*
 * Gives a view's bounds as a Rect, starting from its window location. The coordinates are wrapped
 * into the real display size, the rect is sized to the measured dimensions, and then shifted by
 * the two corrections.
 */
package ui.tab.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import text.decode.StringDecoder

object ViewPositionUtils {
    fun getRectInWindow(
        view: View,
        xDecrement: Int,
        yDecrement: Int,
    ): Rect { // xDecrement、yDecrement 为修正值，会从计算出的位置中减去。
        val outLocation = IntArray(2) // 0是x轴位置 1 是y轴位置
        view.getLocationInWindow(outLocation)
        val wm = view.context.getSystemService(StringDecoder.decode(
            byteArrayOf(),
            45
        )) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(dm)
        val widthPixels = dm.widthPixels
        val wm2 = view.context.getSystemService(StringDecoder.decode(
            byteArrayOf(),
            79
        )) as WindowManager
        val dm2 = DisplayMetrics()
        wm2.defaultDisplay.getRealMetrics(dm2)
        val heightPixels = dm2.heightPixels
        // 取模使坐标落在屏幕宽高范围内，负值时补上一个屏幕宽高
        var x = outLocation[0] % widthPixels
        var y = outLocation[1] % heightPixels
        if (x < 0) {
            x += widthPixels
        }
        if (y < 0) {
            y += heightPixels
        }
        val rect = Rect()
        // Uses the measured size, which is 0 before the view has been measured.
        rect.set(x, y, x + view.measuredWidth, y + view.measuredHeight)
        // With x=120 and xDecrement=20, left becomes 100.
        rect.offset(-xDecrement, -yDecrement)
        return rect
    }
}
