package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A PopupWindow made from [contentView] or [layoutId] by [build], shown beside an anchor view. */
class EasyPopup {
    var context: Context? = null
    var contentView: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = true
    var outsideTouchable: Boolean = true
    var onViewListener: OnViewListener? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null
    var popupWindow: PopupWindow? = null

    fun interface OnViewListener {
        fun initViews(view: View, popup: EasyPopup)
    }

    /** [OnViewListener] under the name the second charging screen's pop-up implements. */
    interface oOO0o00O : OnViewListener {
        fun oOO0o00O(view: View, popup: EasyPopup)

        override fun initViews(view: View, popup: EasyPopup) = oOO0o00O(view, popup)
    }

    /** [onViewListener] and [onDismissListener] under the names the second charging screen sets. */
    var initializer: OnViewListener?
        get() = onViewListener
        set(value) { onViewListener = value }
    var dismissListener: PopupWindow.OnDismissListener?
        get() = onDismissListener
        set(value) { onDismissListener = value }

    /** [build] under the name the second charging screen calls. */
    fun show(): EasyPopup = build()

    fun build(): EasyPopup {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null).also { contentView = it }
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(onDismissListener)
        }
        onViewListener?.initViews(view, this)
        return this
    }

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    /** [isShowing], [showAtAnchorView] and [dismiss] under the names the second charging screen's listeners call. */
    fun oOoOoO0o(): Boolean = isShowing()
    fun o0oo00OO(anchor: View, yGravity: Int, xGravity: Int) = showAtAnchorView(anchor, yGravity, xGravity)
    fun oooo0O() = dismiss()

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /** [yGravity]: 0 centre, 1 above, 2 below the anchor; [xGravity]: 0 centre, 1 left of it, 2 right of it. */
    fun showAtAnchorView(anchor: View, yGravity: Int, xGravity: Int) {
        val window = popupWindow ?: build().popupWindow!!
        val content = contentView!!
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = when (xGravity) {
            1 -> -content.measuredWidth
            2 -> anchor.width
            else -> (anchor.width - content.measuredWidth) / 2
        }
        val y = when (yGravity) {
            1 -> -(anchor.height + content.measuredHeight)
            2 -> 0
            else -> -(anchor.height + content.measuredHeight) / 2
        }
        window.showAsDropDown(anchor, x, y)
    }
}
