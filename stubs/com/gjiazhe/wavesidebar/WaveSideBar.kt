// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar.WaveSideBar): a vertical index bar that reports the touched item to its listener.
package com.gjiazhe.wavesidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class WaveSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSelectIndexItemListener {
        fun onSelectIndexItem(index: String)
    }

    private var indexItems: Array<out String> = emptyArray()
    private var listener: OnSelectIndexItemListener? = null
    private var selected = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setIndexItems(vararg items: String) {
        indexItems = items
        invalidate()
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setTextSize(size: Float) {
        paint.textSize = size
        invalidate()
    }

    fun setOnSelectIndexItemListener(listener: OnSelectIndexItemListener?) {
        this.listener = listener
    }

    private fun itemHeight(): Float = paint.fontSpacing

    private fun top(): Float = (height - itemHeight() * indexItems.size) / 2

    /**
     * Draws every item in one plain color and size, centred top to bottom, with none of the
     * library's wave bulge or magnified selected letter.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        indexItems.forEachIndexed { i, item ->
            canvas.drawText(item, x, top() + itemHeight() * (i + 1) - paint.descent(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexItems.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = ((event.y - top()) / itemHeight()).toInt().coerceIn(0, indexItems.size - 1)
                if (index != selected) {
                    selected = index
                    listener?.onSelectIndexItem(indexItems[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> selected = -1
        }
        return true
    }
}
