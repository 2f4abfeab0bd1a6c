/*
 * A ViewFlipper that cycles through text messages, taking interval, animation duration, text
 * styling, font, gravity and slide direction from MarqueeViewStyle attributes. The constructor
 * copies those attributes into fields and sets flipInterval. obtainTextView then reuses or creates
 * the TextView for the slot after the displayed one and fills it from a message. The shared
 * position field becomes each view's tag and is what the click listener reports, so whoever drives
 * the flipper sets it before filling a view.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.model.marquee.MarqueeText

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat

class MarqueeView : ViewFlipper {
    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    /**
     * The click listener reads this field when the click happens, so it reports the current
     * position, not the one the view was filled with.
     */
    var position = 0
    var messages: List<Any?> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Milliseconds between flips; it becomes flipInterval at the end of the constructor.
     */
    private var interval = 3000
    /**
     * Records whether the duration attribute was set explicitly, so the 1000 default can be told
     * apart from a chosen value.
     */
    var hasAnimDuration = false
    var animDuration = 1000
    private var singleLine = false
    private var textSize = 14
    private var textColor = Color.BLACK
    private var gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
    var typeface: Typeface? = null
    var inAnimRes = R.anim.libcommon_anim_bottom_in
    var outAnimRes = R.anim.libcommon_anim_top_out
    /**
     * Values 0 to 3 pick an in/out animation pair; any other value keeps the bottom-in/top-out
     * defaults.
     */
    private var direction = 0
    var animating = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        // With a null AttributeSet, as from the one-argument constructor, every read below falls
        // back to its default.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        hasAnimDuration = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, so the value is divided by density. For example, 42 px
            // at density 3 gives 14, and 40 px gives 13 after truncation.
            textSize =
                ta.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()).toInt()
            // The attribute is read in pixels; keep the size density-independent
            textSize = (textSize / (context.resources.displayMetrics.density)).toInt()
        }
        textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val tfId = ta.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (tfId != 0) typeface =
            ResourcesCompat.getFont(
                context,
                tfId
            )
        // 0 is left, 1 is center and 2 is right; any other value leaves the left, vertically
        // centered default.
        val gravityAttr: Int = ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)
        when (gravityAttr) {
            0 -> gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
        // Without this attribute the animation pair stays at its bottom-in/top-out defaults.
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = ta.getInt(
                R.styleable.MarqueeViewStyle_mvDirection,
                direction
            )
            when (direction) {
                0 -> {
                    inAnimRes = R.anim.libcommon_anim_bottom_in
                    outAnimRes = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimRes = R.anim.libcommon_anim_top_in
                    outAnimRes = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimRes = R.anim.libcommon_anim_right_in
                    outAnimRes = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimRes = R.anim.libcommon_anim_left_in
                    outAnimRes = R.anim.libcommon_anim_right_out
                }
            }
        }
        // Recycling must follow every read, since the typed array cannot be used afterwards.
        ta.recycle()
        flipInterval = interval
    }

    fun obtainTextView(item: Any?): TextView {
        // Children are reused in rotation; a new view is created only when the slot is empty
        val index = (displayedChild + 1) % 3
        var textView = getChildAt(index) as TextView?

        if (textView == null) {
            textView = TextView(context)
            // OR-ing with CENTER_VERTICAL keeps the text vertically centered for the center and
            // right choices too.
            textView.gravity = gravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            // The TextView setter treats this number as sp, matching the density division in the
            // constructor.
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) textView.typeface = typeface
            textView.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(
                        position,
                        v as TextView
                    )
                }
            }
        }

        // A CharSequence is used as is and a MarqueeText supplies its text(); anything else, null
        // included, shows an empty string.
        val message: CharSequence = when (item) {
            is CharSequence -> {
                item
            }
            is MarqueeText -> {
                (item as MarqueeText).text()
            }
            else -> {
                ""
            }
        }

        textView.text = message
        // The tag keeps the position current at fill time, unlike the listener, which reads it at
        // click time.
        textView.tag = position

        return textView
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
