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
