package core.widget.text.tab

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/** Keeps a news tab's text at its base size (sp); attached while the tab is on screen. */
class NewsTabHelper(val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    var attached = false
    private var baseTextSize = 0f

    fun attach() {
        attached = true
    }

    fun detach() {
        attached = false
    }

    fun setBaseTextSize(sp: Float) {
        baseTextSize = sp
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }
}
