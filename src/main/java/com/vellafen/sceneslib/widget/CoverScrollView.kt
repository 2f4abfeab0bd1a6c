/*
 * Extends NestedScrollView so that the height of the first inner child, recorded in onMeasure,
 * decides who handles touches and nested scrolls. onScrollChanged stores the latest vertical
 * offset and notifies an optional listener. checkScrollMode compares that offset with the child
 * height minus threshold. The intercept, touch and nested-scroll callbacks all consult that check.
 */
package com.vellafen.sceneslib.widget

import text.decode.StringDecoder
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.permission.dialog.OnSelectListener

class CoverScrollView constructor(context: Context) : NestedScrollView(context, null, 0) {

    private var scrollMode = ScrollMode.DEFAULT
    private var contentHeight = 0

    companion object {
        @JvmField
        var TAG: String = javaClass.name
    }

    /**
     * Logs the scroll details first. In DEFAULT mode it scrolls this view by the leftover distance
     * and reports all of the leftover vertical distance as consumed; in any other mode nothing is
     * consumed.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,   type: Int, consumed: IntArray) {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 222))
        builder.append(scrollMode)
        builder.append(StringDecoder.decode(byteArrayOf(), 138))
        builder.append(target)
        StringDecoder.oo00O0O0(byteArrayOf(), 222, builder, dyConsumed)
        StringDecoder.oooO0oO0(byteArrayOf(), 141, builder, dyUnconsumed)
        builder.append(StringDecoder.decode(byteArrayOf(), 87)).append(type)
        Log.d(TAG, builder.toString())
        if (scrollMode == ScrollMode.DEFAULT) {
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        Log.d(TAG, "${StringDecoder.decode(byteArrayOf(), 192)}${event?.y}${StringDecoder.decode(byteArrayOf(), 177)}$contentHeight${StringDecoder.decode(byteArrayOf(), 15)}$scrollY")
        // The part of the inner child still on screen. With contentHeight 1000 and scrollY 300
        // this is 700, so a touch at y 500 falls inside it.
        val moveScrollHeight = contentHeight - scrollY
        // The event must be non-null here; the earlier log line tolerated null only for the
        // message.
        val y = event!!.y
        return if (moveScrollHeight > 0 && y < moveScrollHeight) {
            if (checkScrollMode()) {
                super.onInterceptTouchEvent(event)
            } else {
                true
            }
        } else {
            scrollMode == ScrollMode.DEFAULT
        }
    }

    /**
     * Records the measured height of the first child inside the content container.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Expects the first child to be a ViewGroup that holds at least one child.
        val innerChild: View = (getChildAt(0) as ViewGroup).getChildAt(0)
        contentHeight = innerChild.measuredHeight
    }

    private var lastScrollY = 0

    private var scrollListener: OnSelectListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)
        val builder = StringBuilder()
        StringDecoder.oooO0oO0(byteArrayOf(), 246, builder, l)
        Log.d(TAG, builder.append(StringDecoder.decode(byteArrayOf(), 140)).append(t).toString())
        // Passes the new offsets to the listener; lastScrollY then holds t for later
        // checkScrollMode calls.
        scrollListener?.onSelected(l, t)
        lastScrollY = t
        val mode = ScrollMode.DEFAULT
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Only an exact horizontal axis value is refused, so a combined axes value passes on to
        // the mode check.
        if (nestedScrollAxes == SCROLL_AXIS_HORIZONTAL) return false
        if (!checkScrollMode()) {
            return false
        }
        Log.d(TAG, "${StringDecoder.decode(byteArrayOf(), 2)}${super.onStartNestedScroll(child, target, nestedScrollAxes)}")
        return true
    }

    val threshold = 200f

    /**
     * 切换 scrollMode
     */
    fun checkScrollMode(): Boolean {
        // With contentHeight 1000 the boundary is 800. At lastScrollY 750 the mode resets to
        // DEFAULT and the method returns true; at 850 it returns true only while the mode is still
        // DEFAULT.
        if (lastScrollY < contentHeight - threshold) {
            scrollMode = ScrollMode.DEFAULT
        } else {
            if (scrollMode != ScrollMode.DEFAULT) {
                return false
            }
        }
        return true
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When the mode check fails, the touch is left unhandled by this view.
        if (!checkScrollMode()) {
            return false
        }
        return super.onTouchEvent(ev)
    }

    fun setOnScrollEventListener(listener: OnSelectListener) {
        // Replaces any previously set listener.
        scrollListener = listener
    }
}
