/*
 * Wraps a string in a SpannableStringBuilder colored end to end by one ForegroundColorSpan.
 */
package app.util3

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class ColoredText {

    fun colorize(any: String, color: Int): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(any)
        // With EXCLUSIVE_INCLUSIVE, text appended at the end takes the color, but text inserted at
        // the start does not.
        spannableBuilder.setSpan(
            ForegroundColorSpan(color),
            0,
            spannableBuilder.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableBuilder
    }
}
