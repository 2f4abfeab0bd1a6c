package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout whose cover (its last child) is pulled down by [coverOffset] pixels over the content beneath it. */
class PullCoverLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var coverOffset = 0
        private set

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 0) getChildAt(childCount - 1).offsetTopAndBottom(coverOffset)
    }

    companion object {
        /** Sets the cover's offset (the curtain animation's current value); the caller lays the layout out again. */
        fun updateCoverOffset(layout: PullCoverLayout, offset: Int) {
            layout.coverOffset = offset
        }
    }
}
