/*
 * Shows a step guide over an activity: a full-screen overlay in its content frame that dims
 * everything except a rounded window around one target view, with the step views stacked below
 * that window. build hands the Builder's own Config object to the Guide, so setters called
 * afterwards still change it. show and dismiss add and remove the overlay and call the step
 * listener once each. The overlay recomputes the target's position on every layout and draw.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.mc.cpyr.guide.config.BuildException
import ui.tab.callback.DismissListener
import ui.tab.callback.OnViewToggleListener
import ui.tab.layout.TabLayoutItem

/** A step-by-step guide: an overlay over the activity's content that dims the page, leaves the target view lit and shows the steps under it. */
class Guide private constructor(private val config: Config) {

    class Config {
        var targetView: View? = null
        /**
         * Alpha of the black dim, from 0 to 255; the default 178 is about 70% opaque (178/255 ≈
         * 0.70).
         */
        var alpha = 178 // the dim's alpha (the theme)
        /**
         * offsetX widens the lit window past the target on the left and right and is also its
         * horizontal corner radius; offsetY does the same vertically.
         */
        var offsetX = 0
        var offsetY = 0
        var outsideTouchable = true
        var interceptTouchEvent = true
        var stepListener: DismissListener? = null
        var clickListener: OnViewToggleListener? = null
        /**
         * Shown top to bottom in the order added; an empty list shows only the dim and the window.
         */
        val steps = mutableListOf<TabLayoutItem>()
        var oo0oo0oO: Boolean
            get() = outsideTouchable
            set(value) { outsideTouchable = value }
    }

    class Builder {
        val config = Config()
        val oooo0O get() = config
        fun setTargetView(view: View) = apply { config.targetView = view }
        fun setTheme(alpha: Int) = apply { config.alpha = alpha }
        fun setOffsetX(px: Int) = apply { config.offsetX = px }
        fun setOffsetY(px: Int) = apply { config.offsetY = px }
        fun setInterceptTouchEvent(intercept: Boolean) = apply { config.interceptTouchEvent = intercept }
        fun setGuideStepListener(listener: DismissListener) = apply { config.stepListener = listener }
        fun setOnClickInterceptListener(listener: OnViewToggleListener) = apply { config.clickListener = listener }
        fun addStep(step: TabLayoutItem) = apply { config.steps.add(step) }
        fun build(activity: Activity): Guide {
            // A missing target throws BuildException carrying the activity's class name; an empty
            // step list is allowed.
            if (config.targetView == null) throw BuildException(activity.javaClass.name)
            return Guide(config)
        }
        fun oO0000oO(view: View) = setTargetView(view)
        fun oo0oo0oO(alpha: Int) = setTheme(alpha)
        fun OooOo00(px: Int) = setOffsetX(px)
        fun oOoOoO0o(px: Int) = setOffsetY(px)
        fun oooo0O(intercept: Boolean) = setInterceptTouchEvent(intercept)
        fun ooO000OO(listener: DismissListener) = setGuideStepListener(listener)
        fun o0oo00OO(listener: OnViewToggleListener) = setOnClickInterceptListener(listener)
        fun oOO0o00O(step: TabLayoutItem) = addStep(step)
        fun oOoOOooo(activity: Activity) = build(activity)
    }

    private var overlay: GuideLayout? = null

    val isShowing get() = overlay != null

    fun show(activity: Activity) {
        if (overlay != null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // -1 is MATCH_PARENT, so the overlay covers the whole content frame above its existing
        // children.
        overlay = GuideLayout(activity).also { content.addView(it, ViewGroup.LayoutParams(-1, -1)) }
        config.stepListener?.onShow()
    }

    fun dismiss() {
        val view = overlay ?: return
        // Cleared before removal and the callback, so a dismiss reached again from onDismiss
        // returns at once.
        overlay = null
        (view.parent as? ViewGroup)?.removeView(view)
        config.stepListener?.onDismiss()
    }

    fun o0oo00OO(activity: Activity) = show(activity)
    fun oOoOoO0o() = dismiss()

    @SuppressLint("ViewConstructor")
    inner class GuideLayout(context: Context) : FrameLayout(context) {
        // The colour is fixed when the overlay is created, so a theme set later takes effect only
        // at the next show.
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(config.alpha, 0, 0, 0) }
        private val steps = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        private var downOnTarget = false

        init {
            // FrameLayout skips onDraw by default; without this the dim would never be painted.
            setWillNotDraw(false)
            val inflater = LayoutInflater.from(context)
            val density = resources.displayMetrics.density
            config.steps.forEach {
                steps.addView(it.inflateItem(inflater), LinearLayout.LayoutParams(-2, -2).apply {
                    // Margins are in dp: 8 on a density of 2.75 gives 22 px, truncated by toInt.
                    topMargin = (it.getMarginTop() * density).toInt()
                })
            }
            addView(steps, LayoutParams(-2, -2))
        }

        // The target's bounds in this layout, widened by the offsets.
        fun targetRect(): RectF {
            val target = config.targetView!!
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val own = IntArray(2).also { getLocationInWindow(it) }
            val left = (at[0] - own[0]).toFloat()
            // Window positions are subtracted: a target at (100, 400) in an overlay at (0, 80),
            // sized 200×50 with offsets 10 and 5, gives (90, 315, 310, 375).
            val top = (at[1] - own[1]).toFloat()
            return RectF(left - config.offsetX, top - config.offsetY,
                left + target.width + config.offsetX, top + target.height + config.offsetY)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            val rect = targetRect()
            // Puts the steps column at the lit window's lower left corner, recomputed on each
            // layout pass.
            steps.x = rect.left
            steps.y = rect.bottom
        }

        override fun onDraw(canvas: Canvas) {
            val path = Path().apply {
                // Even-odd filling of the full rectangle plus the round rectangle leaves the round
                // rectangle unpainted, which forms the lit window.
                fillType = Path.FillType.EVEN_ODD
                addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
                addRoundRect(targetRect(), config.offsetX.toFloat(), config.offsetY.toFloat(), Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }

        // A tap on the lit target goes to the click listener and ends the guide; one beside it goes to the listener as not on
        // the target, ends the guide where the outside is touchable and passes on to the page where touches are not intercepted.
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val onTarget = targetRect().contains(event.x, event.y)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downOnTarget = onTarget
                    if (!onTarget) {
                        config.clickListener?.onToggle(this, false)
                        if (config.outsideTouchable) dismiss()
                        return config.interceptTouchEvent
                    }
                }
                // Only a press that starts and ends inside the window counts; one that starts
                // inside and ends outside leaves the guide open.
                MotionEvent.ACTION_UP -> if (downOnTarget && onTarget) {
                    config.clickListener?.onToggle(config.targetView!!, true)
                    dismiss()
                }
            }
            // Consuming the down on the target keeps the later move and up events coming to the
            // overlay, so the target view itself receives none of them.
            return true
        }
    }

    companion object {
        @JvmStatic
        fun oOO0o00O() = Builder()
    }
}
