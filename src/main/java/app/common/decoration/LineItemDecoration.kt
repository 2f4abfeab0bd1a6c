/*
 * Draws a #EEEEEE line, height dp tall, below list items, spanning the list's width inside its
 * padding.
 */
package app.common.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider of [height] dp under each item but the last. */
class LineItemDecoration(context: Context, height: Int) : RecyclerView.ItemDecoration() {
    /**
     * Kept at least 1 px, so a height of 0 still reserves 1 px. A height of 1 at density 2.0 gives
     * 2 px.
     */
    private val size = (height * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item, the last one included, gets space below it. Only the drawing in onDraw
        // leaves out a line.
        outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Stops before the last attached child, which is the last one on screen and not always the
        // adapter's last item.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(), (parent.width - parent.paddingRight).toFloat(), (child.bottom + size).toFloat(), paint)
        }
    }
}
