package util.view.ext.text

import android.widget.TextView

/** Sets the text colour from a colour value. */
fun TextView.applyTextColor(color: Int) = setTextColor(color)
