package com.base.ui.arch.util.color

import android.content.Context
import android.util.TypedValue

/** Colours of the current theme. */
object ThemeColors {
    /** The theme's accent colour (`colorAccent`). */
    fun accentColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return value.data
    }
}
