/*
 * A horizontal row of three text views, named first, second and end. Each child is styled from its
 * own set of QueueTextView attributes for text, color, size and style. All setup runs in the
 * initializer: the attributes are read, each child is built and styled, then the three are added
 * in that order. With LinearLayout's default horizontal orientation, that order puts them left to
 * right. The children are exposed as properties, so callers can change them afterwards.
 */
package com.vellafen.baselib.view.textView

import net.qandroidgu.uuctsbanana.R.styleable as AdPresenter
import common.base.res.BitmapFileSaver
import util.view.ext.text.applyTextColor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

@SuppressLint("Recycle")
class QueueTextView(context: Context) : LinearLayout(context, null, 0) {
    lateinit var firstTextView:TextView
    lateinit var secondTextView:TextView
    lateinit var endTextView:TextView
    init {
        // No AttributeSet is passed, so values come only from the theme and default style. Any
        // attribute missing there falls back to the default in its get call.
        val typedArray = context.obtainStyledAttributes(null, AdPresenter.QueueTextView)
        // Each child falls back to the black color resource, size 16 and Typeface.NORMAL, and to
        // null text when no text is set.
        val firstTextColor = typedArray.getColor(AdPresenter.QueueTextView_first_textColor, resources.getColor(
            BitmapFileSaver.black))
        val firstText = typedArray.getString(AdPresenter.QueueTextView_first_text)
        val firstTextSize = typedArray.getDimension(AdPresenter.QueueTextView_first_textSize, 16f)
        val firstTextStyle = typedArray.getInt(AdPresenter.QueueTextView_first_textStyle, Typeface.NORMAL)

        val secondTextColor = typedArray.getColor(AdPresenter.QueueTextView_second_textColor, resources.getColor(
            BitmapFileSaver.black))
        val secondText = typedArray.getString(AdPresenter.QueueTextView_second_text)
        val secondTextSize = typedArray.getDimension(AdPresenter.QueueTextView_second_textSize, 16f)
        val secondTextStyle = typedArray.getInt(AdPresenter.QueueTextView_second_textStyle, Typeface.NORMAL)

        val endTextColor = typedArray.getColor(AdPresenter.QueueTextView_end_textColor, resources.getColor(
            BitmapFileSaver.black))
        val endText = typedArray.getString(AdPresenter.QueueTextView_end_text)
        val endTextSize = typedArray.getDimension(AdPresenter.QueueTextView_end_textSize, 16f)
        val endTextStyle = typedArray.getInt(AdPresenter.QueueTextView_end_textStyle, Typeface.NORMAL)


        firstTextView = TextView(context)
        firstTextView.setText(firstText)
        firstTextView.applyTextColor(firstTextColor)
        firstTextView.textSize = firstTextSize
        // The style int is applied to the default typeface, so Typeface.BOLD here gives the bold
        // default font.
        firstTextView.setTypeface(Typeface.DEFAULT,firstTextStyle)

        secondTextView = TextView(context)
        secondTextView.setText(secondText)
        secondTextView.applyTextColor(secondTextColor)
        secondTextView.textSize = secondTextSize
        secondTextView.setTypeface(Typeface.DEFAULT,secondTextStyle)

        endTextView = TextView(context)
        endTextView.setText(endText)
        endTextView.applyTextColor(endTextColor)
        endTextView.textSize = endTextSize
        endTextView.setTypeface(Typeface.DEFAULT,endTextStyle)

        addView(firstTextView)
        addView(secondTextView)
        addView(endTextView)
    }
}
