/*
 * A tab label text view that turns bold when selected and normal otherwise, and hands base text
 * sizing to a NewsTabHelper. The helper is attached only while the view is in a window, and never
 * in the layout editor's preview.
 */
package com.vellafen.apiimpl.news.widget

import core.widget.text.tab.NewsTabHelper

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NewsTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, null, defStyleAttr) {
    @JvmField
    val textSizeHelper = lib.ui.view.text.TextSizeHelper(this)

    val tabHelper = NewsTabHelper(
        this@NewsTabView, context, null, defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            tabHelper.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            tabHelper.detach()
        }
    }

    fun setBaseTextSize(sp: Float) {
        tabHelper.setBaseTextSize(sp)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // Typeface.create derives a non-bold face from the current one, because setTypeface
            // with a NORMAL style alone would keep an already bold face.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}
