/*
 * Shows a dialog-style screen whose description text has one phrase enlarged, colored and bolded,
 * and closes when its root layout is tapped. onCreate sets the window background and layout, then
 * passes three decoded strings to fromHtml: the full text, the phrase to emphasize and a color
 * string. fromHtml finds the phrase's first occurrence and puts three spans on that same range.
 */
package app.androiddata

import text.decode.StringDecoder
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route

import com.feature.androiddata.R

@Route(path = "/rp/androidData")
class AndroidDataActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity))
        setContentView(R.layout.dialog_android_data_activity)
        // A tap on any part of the root layout that no child view consumes closes the screen.
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }

        val tvDesc = findViewById<View>(R.id.desc) as TextView
        tvDesc.text = fromHtml(
            StringDecoder.decode(byteArrayOf(), 186),
            StringDecoder.decode(byteArrayOf(), 7),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 225))
        )
    }

    /** 将 content 中第一次出现的 value 放大、着色并加粗 */
    private fun fromHtml(content: String, value: String, color: Int): Spannable {
        // A color of 0 (fully transparent) skips all styling and returns the text unstyled.
        if (color != 0) {
            val start = content.indexOf(value)
            // Because AbsoluteSizeSpan gets dip = true, this value is 22dp and scales with screen
            // density.
            val textSize = 22
            if (start >= 0) {
                // For example, the content "abc123def" with the value "123" gives start 3 and end
                // 6, so characters 3 to 5 are styled.
                val end = start + value.length
                val ss = SpannableString(content)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of
                // the span.
                ss.setSpan(
                    AbsoluteSizeSpan(textSize, true),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return ss
            }
        }
        // This plain copy is returned when the color is 0 or the phrase is not found.
        return SpannableString(content)
    }
}
