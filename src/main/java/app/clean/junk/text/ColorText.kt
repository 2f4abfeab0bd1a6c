package app.clean.junk.text

import android.text.SpannableStringBuilder
import app.util.colorText as coloured

/** The text in the given colour, for appending to a span builder. */
fun String.colorText(color: Int): SpannableStringBuilder = coloured(this, color)
