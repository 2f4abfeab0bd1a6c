package com.core.common.base.lib.widget.shape

import android.graphics.drawable.ColorDrawable

/** A solid colour [size] pixels high (a list divider). */
class ColorShape(private val size: Int) : ColorDrawable() {
    override fun getIntrinsicHeight() = size
}
